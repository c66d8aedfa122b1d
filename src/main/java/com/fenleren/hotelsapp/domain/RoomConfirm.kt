/*
 * Domain model of a confirmed room built from a RoomConfirmEntity, holding its occupancy, guests
 * and optional room option.
 */
package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.data.entity.RoomConfirmEntity

data class RoomConfirm(
    val code: String,
    val name: String,
    val value: String,
    val occupancy: CheckoutOccupancy,
    val mainGuest: Guest,
    val otherGuests: List<OtherGuest>,
    val option: RoomOption?
) {
    /**
     * Occupancy is passed through as is, while the main guest is built from the whole entity
     * object.
     */
    constructor(entity: RoomConfirmEntity) : this(
        entity.code,
        entity.name,
        entity.value,
        entity.occupancy,
        Guest(entity.mainGuest),
        entity.otherGuests.map { OtherGuest(it.firstName, it.lastName) },
        entity.option?.let { RoomOption(it) }
    )
}
