/*
 * Koin definition that reflectively builds an OffersMinimumPricesRepositoryImpl, resolving its
 * constructor arguments from the passed parameters or the scope.
 */
package com.fenleren.hotelsapp

import com.fenleren.hotelsapp.data.repository.OffersMinimumPricesRepositoryImpl

import org.koin.core.instance.newInstance
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Each call yields a new instance; sharing depends on registration.
 */
class OffersMinimumPricesRepositoryDefinition : Function2<Scope, ParametersHolder, OffersMinimumPricesRepositoryImpl> {
  override operator fun invoke(_scope: Scope, _params: ParametersHolder):
      OffersMinimumPricesRepositoryImpl = _scope.newInstance(OffersMinimumPricesRepositoryImpl::class, _params)
}
