/*
 * Koin factory function that returns a GetOfferInteractor, building it with newInstance from the
 * given parameters or from dependencies already in the scope.
 */
package com.fenleren.hotelsapp

import com.fenleren.hotelsapp.offers.singleofferdetail.interactor.GetOfferInteractor
import org.koin.core.instance.newInstance
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetOfferInteractorDefinition : Function2<Scope, ParametersHolder, GetOfferInteractor> {
  override fun invoke(_scope: Scope, _params: ParametersHolder): GetOfferInteractor =
        _scope.newInstance(GetOfferInteractor::class, _params)
}
