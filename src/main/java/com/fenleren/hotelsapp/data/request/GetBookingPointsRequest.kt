/*
 * Carries the values for a booking-points request; currency and revenue may be null.
 */
package com.fenleren.hotelsapp.data.request

data class GetBookingPointsRequest(
    val brand: String,
    val currencyCode: String?,
    val memberId: Int,
    val rateMarketCode: String,
    val totalRoomRevenue: Float?
)
