/*
 * Registers MainRouter in a Koin scope, built once per scope by MainRouterFactory.
 */
package com.fenleren.hotelsapp

import com.fenleren.hotelsapp.main.router.MainRouter

import org.koin.dsl.ScopeDSL

internal object MainRouterScopeDefinition : Function1<ScopeDSL, Unit> {
  override operator fun invoke(scope: ScopeDSL) {
    // The null qualifier means lookup is by type alone.
    scope.scoped<MainRouter>(null, MainRouterFactory)
  }
}
