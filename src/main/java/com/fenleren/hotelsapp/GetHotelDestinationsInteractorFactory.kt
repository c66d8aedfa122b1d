/*
 * Builds a GetHotelDestinationsInteractor through Koin's reflective newInstance, filling its
 * constructor from the caller's parameters and the scope.
 */
package com.fenleren.hotelsapp

import com.fenleren.hotelsapp.resultspage.root.interactor.GetHotelDestinationsInteractor
import org.koin.core.instance.newInstance
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val GetHotelDestinationsInteractorFactory = { scope: Scope, params: ParametersHolder ->
    scope.newInstance(GetHotelDestinationsInteractor::class, params)
}
