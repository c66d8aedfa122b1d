/*
 * Koin factory function for GetOffersMinimumPriceInteractor; newInstance creates it, taking
 * constructor arguments from the supplied parameters or resolving them from the scope's registered
 * definitions.
 */
package com.fenleren.hotelsapp

import com.fenleren.hotelsapp.offers.singleofferdetail.interactor.GetOffersMinimumPriceInteractor
import org.koin.core.instance.newInstance
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetOffersMinimumPriceInteractorDefinition : Function2<Scope, ParametersHolder,
      GetOffersMinimumPriceInteractor> {
  override fun invoke(_scope: Scope, _params: ParametersHolder): GetOffersMinimumPriceInteractor =
        _scope.newInstance(GetOffersMinimumPriceInteractor::class, _params)
}
