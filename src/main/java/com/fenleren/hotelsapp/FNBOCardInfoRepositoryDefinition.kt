/*
 * Koin definition that reflectively builds an FNBOCardInfoRepositoryImpl, resolving its
 * constructor arguments from the passed parameters or the scope.
 */
package com.fenleren.hotelsapp

import com.fenleren.hotelsapp.data.repository.FNBOCardInfoRepositoryImpl

import org.koin.core.instance.newInstance
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Internal, so it is usable only inside this module.
 */
internal class FNBOCardInfoRepositoryDefinition : Function2<Scope, ParametersHolder, FNBOCardInfoRepositoryImpl> {
  override operator fun invoke(_scope: Scope, _params: ParametersHolder): FNBOCardInfoRepositoryImpl
      = _scope.newInstance(FNBOCardInfoRepositoryImpl::class, _params)
}
