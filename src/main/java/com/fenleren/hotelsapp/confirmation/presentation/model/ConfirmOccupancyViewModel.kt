/*
 * Groups a stay's occupancy, rooms and single rate for the occupancy section. The secondary
 * constructor copies them from a StayConfirm.
 */
package com.fenleren.hotelsapp.confirmation.presentation.model

import com.fenleren.hotelsapp.domain.CheckoutOccupancy
import com.fenleren.hotelsapp.domain.CheckoutRate
import com.fenleren.hotelsapp.domain.RoomConfirm
import com.fenleren.hotelsapp.domain.StayConfirm

data class ConfirmOccupancyViewModel(
    val occupancy: CheckoutOccupancy,
    val rooms: List<RoomConfirm>,
    val rate: CheckoutRate
) {
    constructor(stayConfirm: StayConfirm) : this(
        stayConfirm.occupancy,
        stayConfirm.rooms,
        stayConfirm.rate
    )

    /**
     * Counts room entries, and this count feeds the headline's rooms text.
     */
    fun numberOfRooms() = rooms.size
}
