/*
 * Holds a position out of a total for a city, such as 3 of 120; all three fields are required.
 */
package com.fenleren.hotelsapp.data.entity

data class HotelRankingEntity(
    val position: Int,
    val total: Int,
    val city: String
)
