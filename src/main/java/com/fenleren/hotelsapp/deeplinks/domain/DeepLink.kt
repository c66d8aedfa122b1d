package com.fenleren.hotelsapp.deeplinks.domain

import com.fenleren.hotelsapp.common.analytics.TagManager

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

    /**
     * Calling this throws NotImplementedError.
     */
    fun track(tagManager: TagManager) {
        TODO("Not yet implemented")
    }
}
