/*
 * Builds a RouterImpl from the FragmentActivity at Koin parameter index 0 alone, while
 * RouterFactoryWithFragment also takes a fragment.
 */
package com.fenleren.hotelsapp

import androidx.fragment.app.FragmentActivity

import com.fenleren.hotelsapp.common.Router
import com.fenleren.hotelsapp.common.RouterImpl

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Only index 0 is read, so any further parameters are ignored.
 */
internal object RouterFactoryActivityOnly : Function2<Scope, ParametersHolder, Router> {
  // The fragment argument keeps its default value.
  override operator fun invoke(_scope: Scope, _params: ParametersHolder): Router =
      RouterImpl(_params.elementAt<FragmentActivity>(0, FragmentActivity::class))
}
