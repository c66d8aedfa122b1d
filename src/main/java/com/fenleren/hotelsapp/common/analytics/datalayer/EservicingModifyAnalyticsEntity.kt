/*
 * Carries a modification id and a day count for EservicingModifyAnalyticsDatalayer.
 */
package com.fenleren.hotelsapp.common.analytics.datalayer

data class EservicingModifyAnalyticsEntity(
    val modificationId: String,
    val daysAgo: Int
)
