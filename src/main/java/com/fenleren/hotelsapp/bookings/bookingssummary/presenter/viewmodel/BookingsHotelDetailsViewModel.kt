/*
 * Holds check-in and check-out times, each nullable, plus a 12-hour format flag.
 */
package com.fenleren.hotelsapp.bookings.bookingssummary.presenter.viewmodel

import org.threeten.bp.LocalTime

data class BookingsHotelDetailsViewModel(
    val checkInTime: LocalTime?,
    val checkOutTime: LocalTime?,
    val is12TimeFormat: Boolean
)
