/*
 * Creates a SearchBarRouterImpl around the AppCompatActivity passed as the first Koin parameter.
 */
package com.fenleren.hotelsapp

import androidx.appcompat.app.AppCompatActivity

import com.fenleren.hotelsapp.searchbar.router.SearchBarRouter
import com.fenleren.hotelsapp.searchbar.router.SearchBarRouterImpl

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SearchBarRouterFactory : Function2<Scope, ParametersHolder, SearchBarRouter> {
  /**
   * The caller must put the activity at index 0, as in parametersOf(activity), and it must be an
   * AppCompatActivity.
   */
  override operator fun invoke(_scope: Scope, _params: ParametersHolder): SearchBarRouter =
      SearchBarRouterImpl(_params.elementAt<AppCompatActivity>(0, AppCompatActivity::class))
}
