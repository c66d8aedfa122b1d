/*
 * Koin definition that reflectively builds an OtherRegionsRepositoryImpl, resolving its
 * constructor arguments from the passed parameters or the scope.
 */
package com.fenleren.hotelsapp

import com.fenleren.hotelsapp.data.repository.OtherRegionsRepositoryImpl

import org.koin.core.instance.newInstance
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Each call yields a new instance; sharing depends on registration.
 */
class OtherRegionsRepositoryDefinition : Function2<Scope, ParametersHolder, OtherRegionsRepositoryImpl> {
  override operator fun invoke(_scope: Scope, _params: ParametersHolder):
      OtherRegionsRepositoryImpl = _scope.newInstance(OtherRegionsRepositoryImpl::class, _params)
}
