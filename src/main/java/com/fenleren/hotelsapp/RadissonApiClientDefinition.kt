/*
 * Builds a RadissonApiClient for Koin by pulling its three dependencies from the resolving scope.
 */
package com.fenleren.hotelsapp

import com.fenleren.hotelsapp.common.LabelManager
import com.fenleren.hotelsapp.common.analytics.TagManager
import com.fenleren.hotelsapp.data.api.RadissonApiClient
import com.fenleren.hotelsapp.data.api.RadissonService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

internal object RadissonApiClientDefinition : Function2<Scope, ParametersHolder, RadissonApiClient> {
  /**
   * The service is looked up under a qualifier made from its own type, so it must be registered
   * with that qualifier; the tag and label managers are resolved unqualified.
   */
  override fun invoke(scope: Scope,
      params: ParametersHolder): RadissonApiClient = RadissonApiClient(
    scope.get(RadissonService::class, qualifier = TypeQualifier(RadissonService::class), parameters = null),
    scope.get(TagManager::class, qualifier = null, parameters = null),
    scope.get(LabelManager::class, qualifier = null, parameters = null)
  )
}
