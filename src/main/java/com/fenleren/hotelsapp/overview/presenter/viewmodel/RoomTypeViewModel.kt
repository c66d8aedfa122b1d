/*
 * Turns a domain Room into display fields for a room type, and collapses its occupancy limits into
 * a single guest count.
 */
package com.fenleren.hotelsapp.overview.presenter.viewmodel

import com.fenleren.hotelsapp.domain.ExternalImage
import com.fenleren.hotelsapp.domain.Room
import com.fenleren.hotelsapp.domain.RoomService

data class RoomTypeViewModel(
    val image: ExternalImage?,
    val name: String,
    val maxGuests: Int,
    val size: String?,
    val description: String,
    val services: List<RoomService>
) {

    /**
     * The guest count is the sum of adults and children: maxAdults 2 and maxChildren 1 give
     * maxGuests 3.
     */
    constructor(room: Room) : this(
        room.image,
        room.name,
        room.occupancy.maxAdults + room.occupancy.maxChildren,
        room.size,
        room.description,
        room.services
    )
}
