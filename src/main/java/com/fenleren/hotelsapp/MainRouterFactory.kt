/*
 * Creates a MainRouterImpl around the MainActivity passed as the first Koin parameter, and
 * MainRouterScopeDefinition registers this factory for MainRouter.
 */
package com.fenleren.hotelsapp

import com.fenleren.hotelsapp.main.router.MainRouter
import com.fenleren.hotelsapp.main.router.MainRouterImpl
import com.fenleren.hotelsapp.main.view.MainActivity

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MainRouterFactory : Function2<Scope, ParametersHolder, MainRouter> {
  /**
   * The caller must put the activity at index 0, as in parametersOf(activity), and it must be a
   * MainActivity.
   */
  override operator fun invoke(_scope: Scope, _params: ParametersHolder): MainRouter =
      MainRouterImpl(_params.elementAt<MainActivity>(0, MainActivity::class))
}
