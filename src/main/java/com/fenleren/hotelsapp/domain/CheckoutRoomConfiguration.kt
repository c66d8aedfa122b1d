/*
 * Holds one room's checkout choices; createRoomConfiguration copies a configuration and calls
 * copy() on each guest, so the result gets new guest instances of the same subtype.
 */
package com.fenleren.hotelsapp.domain

fun createRoomConfiguration(
    other: CheckoutRoomConfiguration,
) = other.copy(
    guests = other.guests.map {
        when (it) {
            is CheckoutOtherGuest -> it.copy()
            is CheckoutMainGuest -> it.copy()
        }
    }
)

data class CheckoutRoomConfiguration(
    val index: Int,
    val roomType: CheckoutRoom,
    val userSelectedOption: RoomOption? = null,
    val guests: List<CheckoutGuest> = emptyList(),
    val specialRequests: String? = null
) {
    // Falls back to the room type's default option until the user picks one.
    val currentOption get() = userSelectedOption ?: roomType.defaultOption
}
