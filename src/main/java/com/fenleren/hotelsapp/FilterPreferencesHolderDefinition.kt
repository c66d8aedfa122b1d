/*
 * Koin creator that returns a fresh FilterPreferencesHolder on each call, ignoring the scope and
 * parameters; the object is internal to the module.
 */
package com.fenleren.hotelsapp

import com.fenleren.hotelsapp.data.repository.FilterPreferencesHolder

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FilterPreferencesHolderDefinition : Function2<Scope, ParametersHolder, FilterPreferencesHolder> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): FilterPreferencesHolder {
    return FilterPreferencesHolder()
  }
}
