/*
 * Holds the lowest cash, points and cash-and-points rates for a code; any of the three may be
 * null.
 */
package com.fenleren.hotelsapp.data.entity

data class HotelMinimumRateEntity(
    val code: String,
    val minimumCashAndPoints: RateEntity?,
    val minimumCash: RateEntity?,
    val minimumPoints: RateEntity?,
    val searchApplicable: Boolean?,
    val minNightsPerStay: Int?
)
