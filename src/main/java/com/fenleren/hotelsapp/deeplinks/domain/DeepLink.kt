/*
 * Defines the sealed base for links received from outside and turns an incoming Uri into
 * DeepLinkBuildParams; each link builds its analytics entity from its parsed params and sends
 * itself through a DeepLinkRouter in open.
 */
package com.fenleren.hotelsapp.deeplinks.domain

import com.fenleren.hotelsapp.common.analytics.TagManager
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.net.toUri
import com.fenleren.hotelsapp.common.extensions.getQueryMap
/**
 * Abstraction for a link received by the application from outside
 *
 * @param parsedParams parameters of the request, which were used for construction of the object
 */
sealed class DeepLink(
    parsedParams: Map<String, String>,
) {

    abstract fun open(router: DeepLinkRouter)

    /**
     * DeepLink analytics data
     */
    val analyticsData: DeepLinkAnalyticsEntity = DeepLinkAnalyticsEntity.create(parsedParams)

    fun track(tagManager: TagManager) {
        TODO("Not yet implemented")
    }
}

const val SITE_ID = "siteId"

const val REFERRER = "referrer"

const val FACILITATOR_ID = "facilitatorId"

const val CID = "cid"

private const val TOMORROW = "tomorrow"

private const val TODAY = "today"

/**
 * Yields null unless the intent action is ACTION_VIEW, even when the intent carries data.
 */
fun AppCompatActivity.buildDeepLinkParams(): DeepLinkBuildParams? =
    intent.data?.let { uri ->
        buildDeepLinkParams(
            data = uri,
            referrer = ActivityCompat.getReferrer(this)
        )
    }.takeIf { intent.action == Intent.ACTION_VIEW }

fun buildDeepLinkParams(data: Uri, referrer: Uri? = null): DeepLinkBuildParams? {
    // Undoes percent-encoding of the adults and children separators so they become real query
    // parameters, e.g. "?q=x%26adults%3D2" becomes "?q=x&adults=2".
    val deepLinkUri = data.toString()
        .replace("%26adults%3D", "&adults=")
        .replace("adults%3D", "adults=")
        .replace("%26children%3D", "&children=")
        .toUri()

    return deepLinkUri.path?.let {
        // The referrer host overrides any referrer query value, and null values are dropped, so
        // with no referrer host the referrer key is absent.
        DeepLinkBuildParams(
            uri = deepLinkUri,
            queryParams = (deepLinkUri.getQueryMap() + (REFERRER to referrer?.host))
                .mapNotNull { (key, value) -> value?.let { key to it } }.toMap()
        )
    }
}
