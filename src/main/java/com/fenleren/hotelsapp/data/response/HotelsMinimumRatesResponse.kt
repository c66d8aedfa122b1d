/*
 * Wraps a list of per-hotel minimum rate entries in one object.
 */
package com.fenleren.hotelsapp.data.response

import com.fenleren.hotelsapp.data.entity.HotelMinimumRateEntity

data class HotelsMinimumRatesResponse(
    val hotels: List<HotelMinimumRateEntity>
)
