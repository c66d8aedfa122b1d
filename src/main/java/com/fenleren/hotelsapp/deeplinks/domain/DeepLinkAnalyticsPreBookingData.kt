/*
 * Holds nullable facilitator and merchant ids alongside a required rezidorProperty flag.
 */
package com.fenleren.hotelsapp.deeplinks.domain

data class DeepLinkAnalyticsPreBookingData(
    val facilitatorId: String?,
    val merchantId: String?,
    val rezidorProperty: Boolean
)
