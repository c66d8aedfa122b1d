/*
 * Koin factory function for GetFeaturedOffersInteractor: newInstance resolves the constructor's
 * arguments from the supplied parameters or from definitions in the scope.
 */
package com.fenleren.hotelsapp

import com.fenleren.hotelsapp.offers.root.domain.GetFeaturedOffersInteractor
import org.koin.core.instance.newInstance
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetFeaturedOffersInteractorDefinition : Function2<Scope, ParametersHolder,
      GetFeaturedOffersInteractor> {
  override fun invoke(_scope: Scope, _params: ParametersHolder): GetFeaturedOffersInteractor =
        _scope.newInstance(GetFeaturedOffersInteractor::class, _params)
}
