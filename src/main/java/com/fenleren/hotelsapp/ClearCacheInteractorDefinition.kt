/*
 * Koin factory function that creates a ClearCacheInteractor with newInstance, which fills its
 * constructor arguments from the given parameters or from the scope.
 */
package com.fenleren.hotelsapp

import com.fenleren.hotelsapp.common.interactor.ClearCacheInteractor
import org.koin.core.instance.newInstance
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ClearCacheInteractorDefinition : Function2<Scope, ParametersHolder, ClearCacheInteractor> {
  /**
   * The scope and parameters are forwarded unchanged, so any dependency the constructor needs must
   * already be resolvable in this scope.
   */
  override fun invoke(_scope: Scope, _params: ParametersHolder): ClearCacheInteractor =
        _scope.newInstance(ClearCacheInteractor::class, _params)
}
