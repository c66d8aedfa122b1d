/*
 * Describes a point of interest with its type, text, location, distance, address and optional
 * phone, built from PoiEntity.
 */
package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.data.entity.PoiEntity

data class Poi(
    val type: PoiTypeEnum,
    val name: String,
    val description: String,
    val coordinates: Coordinate,
    val distance: Distance,
    val address: Address,
    val phone: String?,
) {
    constructor(entity: PoiEntity) : this(
        type = entity.type,
        name = entity.name,
        description = entity.description ?: "",
        coordinates = Coordinate(entity.coordinates),
        distance = Distance(entity.distance),
        address = Address(entity.address),
        phone = entity.phone
    )
}
