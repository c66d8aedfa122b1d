/*
 * Creates an UpdateProfileInteractor with Koin's reflective newInstance, resolving constructor
 * arguments from the given parameters and the scope.
 */
package com.fenleren.hotelsapp

import com.fenleren.hotelsapp.profile.myprofile.interactor.UpdateProfileInteractor
import org.koin.core.instance.newInstance
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val UpdateProfileInteractorFactory = { scope: Scope, params: ParametersHolder ->
    scope.newInstance(UpdateProfileInteractor::class, params)
}
