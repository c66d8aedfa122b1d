/*
 * Koin factory function that creates a GetRelatedOfferInteractor with newInstance, which fills its
 * constructor from the call's parameters or from definitions in the given scope.
 */
package com.fenleren.hotelsapp

import com.fenleren.hotelsapp.offers.singleofferdetail.interactor.GetRelatedOfferInteractor
import org.koin.core.instance.newInstance
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetRelatedOfferInteractorDefinition : Function2<Scope, ParametersHolder,
      GetRelatedOfferInteractor> {
  override fun invoke(_scope: Scope, _params: ParametersHolder): GetRelatedOfferInteractor =
        _scope.newInstance(GetRelatedOfferInteractor::class, _params)
}
