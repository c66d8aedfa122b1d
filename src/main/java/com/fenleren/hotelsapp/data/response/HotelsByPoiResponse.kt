/*
 * Bundles the result of a hotels-by-point-of-interest lookup: a center coordinate, a hotel list,
 * the destination location and the point's details, all non-null.
 */
package com.fenleren.hotelsapp.data.response

import com.fenleren.hotelsapp.data.entity.CoordinateEntity
import com.fenleren.hotelsapp.data.entity.DestinationLocation
import com.fenleren.hotelsapp.data.entity.HotelDestinationEntity
import com.fenleren.hotelsapp.data.entity.PoiDetailEntity

data class HotelsByPoiResponse(
    val centerCoordinates: CoordinateEntity,
    val hotels: List<HotelDestinationEntity>,
    val destinationLocation: DestinationLocation,
    val poiDetails: PoiDetailEntity,
)
