/*
 * Holds one confirmed room's code, name, value and occupancy, together with its main guest, any
 * other guests and an optional chosen room option.
 */
package com.fenleren.hotelsapp.data.entity

import com.fenleren.hotelsapp.domain.CheckoutOccupancy

data class RoomConfirmEntity(
    val code: String,
    val name: String,
    val value: String,
    val occupancy: CheckoutOccupancy,

    val mainGuest: GuestEntity,
    val otherGuests: List<OtherGuestEntity>,
    val option: RoomOptionEntity?
)
