/*
 * Koin definition that reflectively builds a RedeemUrlOptionsRepositoryImp, resolving its
 * constructor arguments from the passed parameters or the scope.
 */
package com.fenleren.hotelsapp

import com.fenleren.hotelsapp.data.repository.RedeemUrlOptionsRepositoryImp

import org.koin.core.instance.newInstance
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Each call yields a new instance; sharing depends on registration.
 */
class RedeemUrlOptionsRepositoryDefinition : Function2<Scope, ParametersHolder, RedeemUrlOptionsRepositoryImp> {
  override operator fun invoke(_scope: Scope, _params: ParametersHolder):
      RedeemUrlOptionsRepositoryImp = _scope.newInstance(RedeemUrlOptionsRepositoryImp::class, _params)
}
