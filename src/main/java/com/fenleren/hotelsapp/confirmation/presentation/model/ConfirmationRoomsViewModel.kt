/*
 * Combines one confirmed room with the checkout rate it was booked under into a display value.
 * Occupancy, guests and the room option come from the room, and the rate name, type and breakfast
 * flag come from the rate.
 */
package com.fenleren.hotelsapp.confirmation.presentation.model

import com.fenleren.hotelsapp.data.entity.RateType
import com.fenleren.hotelsapp.domain.CheckoutRate
import com.fenleren.hotelsapp.domain.Guest
import com.fenleren.hotelsapp.domain.RoomConfirm
import com.fenleren.hotelsapp.domain.RoomOption
import org.funktionale.collections.prependTo

data class ConfirmationRoomsViewModel(
    val name: String,
    val adults: Int,
    val children: Int?,
    val nameRate: String,
    val typeRate: RateType?,
    val guests: List<Guest>,
    val option: RoomOption?,
    val breakfastIncluded: Boolean,
) {
    /**
     * The guest list puts the main guest first, followed by each other guest converted with
     * Guest(it), so a room with two other guests yields three entries.
     */
    constructor(roomConfirm: RoomConfirm, checkoutRate: CheckoutRate) : this(
        roomConfirm.name,
        roomConfirm.occupancy.adults,
        roomConfirm.occupancy.children,
        checkoutRate.name,
        checkoutRate.type,
        roomConfirm.mainGuest.prependTo(roomConfirm.otherGuests.map { Guest(it) }),
        roomConfirm.option,
        checkoutRate.breakfastIncluded,
    )
}
