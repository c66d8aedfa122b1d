/*
 * Koin factory function that returns a RegisterOfferInteractor, created by newInstance from the
 * supplied parameters or from dependencies resolved in the scope.
 */
package com.fenleren.hotelsapp

import com.fenleren.hotelsapp.offers.singleofferdetail.interactor.RegisterOfferInteractor
import org.koin.core.instance.newInstance
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class RegisterOfferInteractorDefinition : Function2<Scope, ParametersHolder, RegisterOfferInteractor> {
  override fun invoke(_scope: Scope, _params: ParametersHolder): RegisterOfferInteractor =
        _scope.newInstance(RegisterOfferInteractor::class, _params)
}
