/*
 * Turns a ModifyBookingDates model into a request that carries the stay dates as strings, along
 * with the main guest, the commit flag and the room reservation ids.
 */
package com.fenleren.hotelsapp.data.request

import com.fenleren.hotelsapp.domain.Guest
import com.fenleren.hotelsapp.domain.ModifyBookingDates

data class ModifyBookingDatesRequest(
    val mainGuest: Guest,
    val checkInDate: String,
    val checkOutDate: String,
    val commit: Boolean,
    val roomReservationIds: List<String>
) {

    companion object {
        fun fromModifyBookingDates(model: ModifyBookingDates) : ModifyBookingDatesRequest {
            return ModifyBookingDatesRequest(
                mainGuest = model.mainGuest,
                checkInDate = model.checkInDate.toString(),
                checkOutDate = model.checkOutDate.toString(),
                commit = model.commit,
                roomReservationIds = model.roomReservationIds
            )
        }
    }
}
