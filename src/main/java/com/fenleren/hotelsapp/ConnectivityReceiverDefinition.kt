/*
 * Koin creator that returns a new ConnectivityReceiver each time it is invoked, ignoring both the
 * scope and any parameters.
 */
package com.fenleren.hotelsapp

import com.fenleren.hotelsapp.common.ConnectivityReceiver

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ConnectivityReceiverDefinition : Function2<Scope, ParametersHolder, ConnectivityReceiver> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): ConnectivityReceiver {
    return ConnectivityReceiver()
  }
}
