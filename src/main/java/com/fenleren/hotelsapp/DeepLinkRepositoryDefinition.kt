/*
 * Koin definition that reflectively builds a DeepLinkPreferencesRepository, resolving its
 * constructor arguments from the passed parameters or the scope.
 */
package com.fenleren.hotelsapp

import com.fenleren.hotelsapp.deeplinks.data.DeepLinkPreferencesRepository

import org.koin.core.instance.newInstance
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Each call yields a new instance; sharing depends on registration.
 */
class DeepLinkRepositoryDefinition : Function2<Scope, ParametersHolder, DeepLinkPreferencesRepository> {
  override operator fun invoke(_scope: Scope, _params: ParametersHolder):
      DeepLinkPreferencesRepository = _scope.newInstance(DeepLinkPreferencesRepository::class, _params)
}
