/*
 * Builds a SaveOffersFiltersInteractor through Koin's reflective newInstance, filling its
 * constructor from the caller's parameters and the scope.
 */
package com.fenleren.hotelsapp

import com.fenleren.hotelsapp.offers.filters.root.interactor.SaveOffersFiltersInteractor
import org.koin.core.instance.newInstance
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val SaveOffersFiltersInteractorFactory = { scope: Scope, params: ParametersHolder ->
    scope.newInstance(SaveOffersFiltersInteractor::class, params)
}
