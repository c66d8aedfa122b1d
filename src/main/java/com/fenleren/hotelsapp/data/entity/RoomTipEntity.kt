/*
 * An immutable tip record whose date is kept as a String and whose rating is a Double.
 */
package com.fenleren.hotelsapp.data.entity

data class RoomTipEntity(
    val description: String,
    val userName: String,
    val date: String,
    val rating: Double
)
