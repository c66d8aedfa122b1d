/*
 * Describes a coded, titled point with coordinates and the hotel codes linked to it.
 */
package com.fenleren.hotelsapp.data.entity

data class PoiNearEntity(
    val code: String,
    val coordinates: CoordinateEntity,
    val hotelCodes: List<String>,
    val title: String
)
