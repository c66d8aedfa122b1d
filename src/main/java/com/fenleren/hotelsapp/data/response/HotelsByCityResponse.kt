/*
 * Carries a city's hotels with center coordinates and destination location; only matchesSearch is
 * nullable, so its absence stays distinct from false.
 */
package com.fenleren.hotelsapp.data.response

import com.fenleren.hotelsapp.data.entity.CoordinateEntity
import com.fenleren.hotelsapp.data.entity.DestinationLocation
import com.fenleren.hotelsapp.data.entity.HotelDestinationEntity

data class HotelsByCityResponse(
    val centerCoordinates: CoordinateEntity,
    val hotels: List<HotelDestinationEntity>,
    val matchesSearch: Boolean?,
    val destinationLocation: DestinationLocation
)
