/*
 * Wraps a read-only list of hotel entities as one response.
 */
package com.fenleren.hotelsapp.data.response

import com.fenleren.hotelsapp.data.entity.HotelEntity

data class HotelsResponse(
    val hotels: List<HotelEntity>
)
