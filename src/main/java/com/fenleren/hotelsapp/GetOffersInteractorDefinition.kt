/*
 * Builds a GetOffersInteractor for Koin through newInstance, which gets its constructor arguments
 * from the parameters or from the current scope.
 */
package com.fenleren.hotelsapp

import com.fenleren.hotelsapp.offers.root.domain.GetOffersInteractor
import org.koin.core.instance.newInstance
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetOffersInteractorDefinition : Function2<Scope, ParametersHolder, GetOffersInteractor> {
  override fun invoke(_scope: Scope, _params: ParametersHolder): GetOffersInteractor =
        _scope.newInstance(GetOffersInteractor::class, _params)
}
