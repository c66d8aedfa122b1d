/*
 * Wraps a list of hotel rating entries in a single response object.
 */
package com.fenleren.hotelsapp.data.response

import com.fenleren.hotelsapp.data.entity.HotelRatingEntity

data class HotelsRatingResponse(
    val hotels: List<HotelRatingEntity>
)
