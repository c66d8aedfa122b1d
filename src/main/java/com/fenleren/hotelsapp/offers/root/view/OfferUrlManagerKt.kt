/*
 * String checks that decide whether an offer URL is complete and may open in a web view.
 */
package com.fenleren.hotelsapp.offers.root.view

import android.util.Patterns
import android.webkit.URLUtil

internal val String.shouldOpenInWeb
    get() = this.contains("/") || this.isValidUrl()


internal fun String.isValidUrl(): Boolean {
    // Both URLUtil and the WEB_URL pattern must accept the whole string.
    return URLUtil.isValidUrl(this) && Patterns.WEB_URL.matcher(this).matches()
}
