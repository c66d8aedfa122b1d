/*
 * A room at checkout: its code, name, value, options and occupancy.
 */
package com.fenleren.hotelsapp.data.entity

data class CheckoutRoomEntity(
    val code: String,
    val name: String,
    val value: String,
    val options: List<RoomOptionEntity>,
    val occupancy: CheckoutOccupancyEntity
)
