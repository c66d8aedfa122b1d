/*
 * Describes one point of interest by type, name, coordinates, distance and address, where
 * description and phone may be null.
 */
package com.fenleren.hotelsapp.data.entity

import com.fenleren.hotelsapp.domain.PoiTypeEnum

data class PoiEntity(
    val type: PoiTypeEnum,
    val name: String,
    val description: String?,
    val coordinates: CoordinateEntity,
    val distance: DistanceEntity,
    val address: AddressEntity,
    val phone: String?
)
