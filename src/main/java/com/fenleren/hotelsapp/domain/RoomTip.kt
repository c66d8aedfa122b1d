/*
 * Domain model of a room tip (text, author, date, rating), built field by field from the
 * data-layer RoomTipEntity.
 */
package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.data.entity.RoomTipEntity

data class RoomTip(
    val description: String,
    val userName: String,
    val date: String,
    val rating: Double
) {
    /**
     * Copies each entity field one-to-one, with no conversion.
     */
    constructor(entity: RoomTipEntity): this(
        description = entity.description,
        userName = entity.userName,
        date = entity.date,
        rating = entity.rating
    )
}
