/*
 * Koin definition that reflectively builds a HotelContactRepositoryImpl, resolving its constructor
 * arguments from the passed parameters or the scope.
 */
package com.fenleren.hotelsapp

import com.fenleren.hotelsapp.data.repository.HotelContactRepositoryImpl

import org.koin.core.instance.newInstance
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Each call yields a new instance; sharing depends on registration.
 */
class HotelContactRepositoryDefinition : Function2<Scope, ParametersHolder, HotelContactRepositoryImpl> {
  override operator fun invoke(_scope: Scope, _params: ParametersHolder):
      HotelContactRepositoryImpl = _scope.newInstance(HotelContactRepositoryImpl::class, _params)
}
