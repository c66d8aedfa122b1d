/*
 * Builds a SendRecoveryInteractor through Koin's reflective newInstance, filling its constructor
 * from the caller's parameters and the scope.
 */
package com.fenleren.hotelsapp

import com.fenleren.hotelsapp.profile.forgottenpassword.interactor.SendRecoveryInteractor
import org.koin.core.instance.newInstance
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val SendRecoveryInteractorFactory = { scope: Scope, params: ParametersHolder ->
    scope.newInstance(SendRecoveryInteractor::class, params)
}
