/*
 * Koin definition that reflectively builds a SearchPreferencesRepositoryImpl, resolving its
 * constructor arguments from the passed parameters or the scope.
 */
package com.fenleren.hotelsapp

import com.fenleren.hotelsapp.data.repository.SearchPreferencesRepositoryImpl

import org.koin.core.instance.newInstance
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Each call yields a new instance; sharing depends on registration.
 */
class SearchPreferencesRepositoryDefinition : Function2<Scope, ParametersHolder, SearchPreferencesRepositoryImpl> {
  override operator fun invoke(_scope: Scope, _params: ParametersHolder):
      SearchPreferencesRepositoryImpl = _scope.newInstance(SearchPreferencesRepositoryImpl::class, _params)
}
