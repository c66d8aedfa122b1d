/*
 * Koin factory function that builds a GetLabelsPreferencesInteractor through newInstance, which
 * matches its constructor arguments against the passed parameters or the scope's definitions.
 */
package com.fenleren.hotelsapp

import com.fenleren.hotelsapp.common.interactor.GetLabelsPreferencesInteractor
import org.koin.core.instance.newInstance
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetLabelsPreferencesInteractorDefinition : Function2<Scope, ParametersHolder,
      GetLabelsPreferencesInteractor> {
  override fun invoke(_scope: Scope, _params: ParametersHolder): GetLabelsPreferencesInteractor =
        _scope.newInstance(GetLabelsPreferencesInteractor::class, _params)
}
