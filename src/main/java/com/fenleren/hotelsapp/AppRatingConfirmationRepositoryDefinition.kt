/*
 * Koin definition that reflectively builds an AppRatingConfirmationSharedPreferencesRepository,
 * filling its constructor arguments from the caller's parameters or from definitions in the scope.
 */
package com.fenleren.hotelsapp

import com.fenleren.hotelsapp.ratetheapp.data.AppRatingConfirmationSharedPreferencesRepository

import org.koin.core.instance.newInstance
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Each call yields a new instance; sharing depends on how the definition is registered.
 */
class AppRatingConfirmationRepositoryDefinition : Function2<Scope, ParametersHolder, AppRatingConfirmationSharedPreferencesRepository> {
  override operator fun invoke(_scope: Scope, _params: ParametersHolder):
      AppRatingConfirmationSharedPreferencesRepository =
      _scope.newInstance(AppRatingConfirmationSharedPreferencesRepository::class, _params)
}
