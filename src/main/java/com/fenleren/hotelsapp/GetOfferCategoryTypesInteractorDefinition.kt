/*
 * Creates a GetOfferCategoryTypesInteractor for Koin by calling newInstance, which takes each
 * constructor argument from the call's parameters or resolves it from the scope.
 */
package com.fenleren.hotelsapp

import com.fenleren.hotelsapp.offers.filters.categories.interactor.GetOfferCategoryTypesInteractor
import org.koin.core.instance.newInstance
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetOfferCategoryTypesInteractorDefinition : Function2<Scope, ParametersHolder,
      GetOfferCategoryTypesInteractor> {
  override fun invoke(_scope: Scope, _params: ParametersHolder): GetOfferCategoryTypesInteractor =
        _scope.newInstance(GetOfferCategoryTypesInteractor::class, _params)
}
