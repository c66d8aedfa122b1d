/*
 * Koin factory function that returns a GetAccountDataInteractor, letting newInstance fill its
 * constructor from the call's parameters or from the scope's registered dependencies.
 */
package com.fenleren.hotelsapp

import com.fenleren.hotelsapp.profile.myaccount.interactor.GetAccountDataInteractor
import org.koin.core.instance.newInstance
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetAccountDataInteractorDefinition : Function2<Scope, ParametersHolder, GetAccountDataInteractor> {
  override fun invoke(_scope: Scope, _params: ParametersHolder): GetAccountDataInteractor =
        _scope.newInstance(GetAccountDataInteractor::class, _params)
}
