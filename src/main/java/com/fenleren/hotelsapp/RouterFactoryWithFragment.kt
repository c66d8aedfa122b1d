/*
 * Builds a RouterImpl from a FragmentActivity at Koin parameter index 0 and a Fragment at index 1.
 */
package com.fenleren.hotelsapp

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.fenleren.hotelsapp.common.Router
import com.fenleren.hotelsapp.common.RouterImpl

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RouterFactoryWithFragment : Function2<Scope, ParametersHolder, Router> {
  /**
   * Order matters: callers pass parametersOf(activity, fragment), and swapping them fails the type
   * lookup for each index.
   */
  override operator fun invoke(_scope: Scope, _params: ParametersHolder): Router =
      RouterImpl(_params.elementAt<FragmentActivity>(0, FragmentActivity::class),
      _params.elementAt<Fragment>(1, Fragment::class))
}
