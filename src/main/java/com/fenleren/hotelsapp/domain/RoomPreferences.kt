/*
 * Holds editable guest, comment and option choices plus fixed options and adult count.
 */
package com.fenleren.hotelsapp.domain

data class RoomPreferences(
    var comments: String?,
    var optionCode: String,
    var mainGuest: Guest,
    var otherGuests: List<OtherGuest>,
    val options: List<RoomOption>,
    val adults: Int
)
