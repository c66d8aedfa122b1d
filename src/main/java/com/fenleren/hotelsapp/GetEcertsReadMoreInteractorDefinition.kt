/*
 * Builds a GetEcertsReadMoreInteractor for Koin by passing the scope and parameters to
 * newInstance, which resolves each constructor argument from the parameters or the scope.
 */
package com.fenleren.hotelsapp

import com.fenleren.hotelsapp.profile.searchecerts.interactor.GetEcertsReadMoreInteractor
import org.koin.core.instance.newInstance
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetEcertsReadMoreInteractorDefinition : Function2<Scope, ParametersHolder,
      GetEcertsReadMoreInteractor> {
  override fun invoke(_scope: Scope, _params: ParametersHolder): GetEcertsReadMoreInteractor =
        _scope.newInstance(GetEcertsReadMoreInteractor::class, _params)
}
