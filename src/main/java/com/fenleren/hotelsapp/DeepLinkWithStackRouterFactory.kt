/*
 * Supplies Koin with a DeepLinkWithStackRouter built from Koin's Android context; RoutersModule
 * registers it as a single qualified by that class.
 */
package com.fenleren.hotelsapp

import com.fenleren.hotelsapp.deeplinks.domain.DeepLinkRouter
import com.fenleren.hotelsapp.deeplinks.presentation.DeepLinkWithStackRouter

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DeepLinkWithStackRouterFactory : (Scope, ParametersHolder) -> DeepLinkRouter {

    /**
     * The parameters are unused, so the single has no input beyond the context that could make two
     * builds differ.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): DeepLinkRouter =
        DeepLinkWithStackRouter(scope.androidContext())
}
