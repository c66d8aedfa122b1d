/*
 * Carries a single integer totalPoints value in an immutable data class.
 */
package com.fenleren.hotelsapp.data.response

data class GetBookingPointsResponse(
    val totalPoints: Int,
)
