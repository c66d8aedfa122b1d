/*
 * Builds an ActivateAccountInteractor through Koin's reflective newInstance, filling its
 * constructor from the caller's parameters and the scope.
 */
package com.fenleren.hotelsapp

import com.fenleren.hotelsapp.profile.activateaccount.interactor.ActivateAccountInteractor
import org.koin.core.instance.newInstance
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val ActivateAccountInteractorFactory = { scope: Scope, params: ParametersHolder ->
    scope.newInstance(ActivateAccountInteractor::class, params)
}
