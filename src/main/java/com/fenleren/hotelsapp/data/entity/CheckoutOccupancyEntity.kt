package com.fenleren.hotelsapp.data.entity

/**
 * Model to hold information about occupancy in room
 */
data class CheckoutOccupancyEntity(
    val adults: Int,
    val children: Int?
)
