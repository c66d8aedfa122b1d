/*
 * Turns an offer URL into in-app navigation. Both methods first complete a URL that fails
 * isValidUrl, then strip the app-language format before asking DeepLinkService for a deep link.
 * openUrl opens a found link with deepLinkRouter, or else falls back to the web view.
 * openUrlWithStack uses the second router and does nothing when no link is built.
 */
package com.fenleren.hotelsapp.offers.root.view

import com.fenleren.hotelsapp.common.Router
import com.fenleren.hotelsapp.common.completeUrl
import com.fenleren.hotelsapp.common.removeFormatOfAppLanguage
import com.fenleren.hotelsapp.deeplinks.domain.DeepLinkRouter
import com.fenleren.hotelsapp.deeplinks.domain.DeepLinkService

class OfferUrlManager(
    private val deepLinkRouter: DeepLinkRouter,
    private val deepLinkWithStackRouter: DeepLinkRouter,
    private val deepLinkService: DeepLinkService
) {

    suspend fun openUrl(router: Router, url: String) {
        val urlWithoutSupportedLocaleInCurrentAppLanguage = removeFormatOfAppLanguage(
                if (url.isValidUrl()) url else completeUrl(url = url))
        deepLinkService.buildDeepLink(urlWithoutSupportedLocaleInCurrentAppLanguage)?.let { deepLink ->
            deepLink.open(deepLinkRouter)
        } ?: run {
            // The fallback tests the raw url rather than the normalized one, so a raw url without
            // a slash that is not a valid URL opens nothing.
            if (url.shouldOpenInWeb) {
                router.navigateToCommonWebViewActivity(urlWithoutSupportedLocaleInCurrentAppLanguage)
            }
        }
    }

    suspend fun openUrlWithStack(url: String) {
        val urlWithoutSupportedLocaleInCurrentAppLanguage = removeFormatOfAppLanguage(if (url.isValidUrl()) url else completeUrl(url = url))
        deepLinkService.buildDeepLink(urlWithoutSupportedLocaleInCurrentAppLanguage)?.let { deepLink ->
            deepLink.open(deepLinkWithStackRouter)
        }
    }
}
