/*
 * Hotels result with center coordinates, optional CenterDetails and a found flag.
 */
package com.fenleren.hotelsapp.resultspage.data

import com.fenleren.hotelsapp.domain.Coordinate

data class LiteHotelsResponse(
    val hotels: List<LiteHotel>,
    val centerDetails: CenterDetails?,
    val centerCoordinates: Coordinate,
    val found: Boolean
)
