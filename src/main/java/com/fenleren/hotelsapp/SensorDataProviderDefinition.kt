/*
 * Koin definition that reflectively builds an AkamaiSensorDataProvider, resolving its constructor
 * arguments from the passed parameters or the scope.
 */
package com.fenleren.hotelsapp

import com.fenleren.hotelsapp.common.AkamaiSensorDataProvider

import org.koin.core.instance.newInstance
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Each call yields a new instance; sharing depends on registration.
 */
class SensorDataProviderDefinition : Function2<Scope, ParametersHolder, AkamaiSensorDataProvider> {
  override operator fun invoke(_scope: Scope, _params: ParametersHolder): AkamaiSensorDataProvider =
      _scope.newInstance(AkamaiSensorDataProvider::class, _params)
}
