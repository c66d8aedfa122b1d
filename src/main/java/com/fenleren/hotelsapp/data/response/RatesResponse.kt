/*
 * Pairs a list of rate entities with a minimum-nights count that may be null.
 */
package com.fenleren.hotelsapp.data.response

import com.fenleren.hotelsapp.data.entity.RateEntity

data class RatesResponse(
    val rates: List<RateEntity>,
    val minNightsPerStay: Int?
)
