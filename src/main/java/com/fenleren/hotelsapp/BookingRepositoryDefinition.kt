/*
 * Koin definition that reflectively builds a BookingRepositoryImpl, resolving its constructor
 * arguments from the passed parameters or the scope.
 */
package com.fenleren.hotelsapp

import com.fenleren.hotelsapp.data.repository.BookingRepositoryImpl

import org.koin.core.instance.newInstance
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Each call yields a new instance; sharing depends on registration.
 */
class BookingRepositoryDefinition : Function2<Scope, ParametersHolder, BookingRepositoryImpl> {
  override operator fun invoke(_scope: Scope, _params: ParametersHolder): BookingRepositoryImpl =
      _scope.newInstance(BookingRepositoryImpl::class, _params)
}
