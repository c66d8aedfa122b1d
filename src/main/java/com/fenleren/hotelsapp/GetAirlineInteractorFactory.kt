/*
 * Creates a GetAirlineInteractor with Koin's reflective newInstance, resolving constructor
 * arguments from the given parameters and the scope.
 */
package com.fenleren.hotelsapp

import com.fenleren.hotelsapp.profile.myprofile.interactor.GetAirlineInteractor
import org.koin.core.instance.newInstance
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val GetAirlineInteractorFactory = { scope: Scope, params: ParametersHolder ->
    scope.newInstance(GetAirlineInteractor::class, params)
}
