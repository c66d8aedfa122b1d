/*
 * Supplies Koin with the default DeepLinkRouter, a DeepLinkContextRouter built from Koin's Android
 * context; RoutersModule registers it as the unqualified single.
 */
package com.fenleren.hotelsapp

import com.fenleren.hotelsapp.deeplinks.domain.DeepLinkRouter
import com.fenleren.hotelsapp.deeplinks.presentation.DeepLinkContextRouter

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DeepLinkContextRouterFactory : (Scope, ParametersHolder) -> DeepLinkRouter {

    /**
     * The parameters are ignored, and androidContext() throws if Koin was started without an
     * Android context.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): DeepLinkRouter =
        DeepLinkContextRouter(scope.androidContext())
}
