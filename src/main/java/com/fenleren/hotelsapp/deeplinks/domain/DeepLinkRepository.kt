/*
 * Contract to save a DeepLinkAnalyticsEntity and expose a nullable DeepLinkAnalyticsEntity.
 */
package com.fenleren.hotelsapp.deeplinks.domain

interface DeepLinkRepository {
    fun save(analyticsEntity: DeepLinkAnalyticsEntity)
    val deepLinkAnalytics: DeepLinkAnalyticsEntity?
}
