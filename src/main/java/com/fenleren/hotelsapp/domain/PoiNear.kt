/*
 * Holds a place code with its coordinates, title and linked hotel codes, built from PoiNearEntity.
 */
package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.data.entity.PoiNearEntity

data class PoiNear(
    val code: String,
    val coordinates: Coordinate,
    val hotelCodes: List<String>,
    val title: String
) {
    constructor(poi: PoiNearEntity) : this(
        code = poi.code,
        title = poi.title,
        coordinates = Coordinate(poi.coordinates.longitude, poi.coordinates.latitude),
        hotelCodes = poi.hotelCodes
    )
}
