/*
 * Builds a GetRestaurantDetailInteractor through Koin's reflective newInstance, filling its
 * constructor from the caller's parameters and the scope.
 */
package com.fenleren.hotelsapp

import com.fenleren.hotelsapp.restaurant.interactor.GetRestaurantDetailInteractor
import org.koin.core.instance.newInstance
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val GetRestaurantDetailInteractorFactory = { scope: Scope, params: ParametersHolder ->
    scope.newInstance(GetRestaurantDetailInteractor::class, params)
}
