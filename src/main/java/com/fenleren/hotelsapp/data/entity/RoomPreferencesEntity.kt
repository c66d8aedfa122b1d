/*
 * Builds the room preferences payload from a checkout room configuration, carrying its special
 * requests, the current option's code and its guests.
 */
package com.fenleren.hotelsapp.data.entity

import com.fenleren.hotelsapp.domain.CheckoutRoomConfiguration

data class RoomPreferencesEntity (
    val comments: String?,
    val optionCode: String?,

    val mainGuest: GuestEntity,
    val otherGuests: List<OtherGuestEntity>?
) {
    /**
     * Needs at least one guest, since first() throws on an empty list; with three guests, the
     * first plus the rewards number becomes the main guest and the other two become other guests.
     */
    constructor(room: CheckoutRoomConfiguration, rewardsNumber: String? = null): this(
        comments = room.specialRequests,
        optionCode = room.currentOption?.code,
        mainGuest = GuestEntity(room.guests.first(), rewardsNumber),
        otherGuests = room.guests.drop(1).map{ OtherGuestEntity(it) }
    )
}
