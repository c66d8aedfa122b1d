/*
 * Wraps a list of hotel distance entries as one response object.
 */
package com.fenleren.hotelsapp.data.response

import com.fenleren.hotelsapp.data.entity.HotelDistanceEntity

data class HotelsDistanceResponse(
    val hotels: List<HotelDistanceEntity>
)
