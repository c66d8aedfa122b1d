/*
 * Returns a GetRatingInteractor to Koin, built by newInstance with constructor arguments taken
 * from the parameters or from the scope.
 */
package com.fenleren.hotelsapp

import com.fenleren.hotelsapp.common.interactor.GetRatingInteractor
import org.koin.core.instance.newInstance
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetRatingInteractorDefinition : Function2<Scope, ParametersHolder, GetRatingInteractor> {
  override fun invoke(_scope: Scope, _params: ParametersHolder): GetRatingInteractor =
        _scope.newInstance(GetRatingInteractor::class, _params)
}
