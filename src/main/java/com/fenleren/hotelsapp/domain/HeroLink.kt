/*
 * Holds a link together with a flag choosing how it opens.
 */
package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.common.Router
import com.fenleren.hotelsapp.common.completeUrl
import com.fenleren.hotelsapp.deeplinks.domain.DeepLink
import com.fenleren.hotelsapp.deeplinks.domain.DeepLinkRouter

data class HeroLink(
    val link: String,
    val openInWebView: Boolean
) {

    /**
     * Web-view links go straight to the in-app web view; otherwise deeplinkBuilder tries the link,
     * and a null result sends the completeUrl form to a browser.
     */
    fun open(router: Router, deepLinkRouter: DeepLinkRouter, deeplinkBuilder: (String) -> DeepLink?) {
        if (openInWebView) {
            router.navigateToCommonWebViewActivity(link)
        } else {
            val deepLink = deeplinkBuilder(link)
            if (deepLink == null) {
                router.navigateToBrowser(completeUrl(url = link))
            } else {
                deepLink.open(deepLinkRouter)
            }
        }
    }
}
