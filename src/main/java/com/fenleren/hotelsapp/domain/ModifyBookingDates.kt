/*
 * Request data for changing a booking's dates: the main guest, new check-in and check-out dates,
 * and a commit flag.
 */
package com.fenleren.hotelsapp.domain

import org.threeten.bp.LocalDate

/**
 * roomReservationIds defaults to an empty list when omitted.
 */
data class ModifyBookingDates(
    val mainGuest: Guest,
    val checkInDate: LocalDate,
    val checkOutDate: LocalDate,
    val commit: Boolean,
    val roomReservationIds: List<String> = emptyList()
)
