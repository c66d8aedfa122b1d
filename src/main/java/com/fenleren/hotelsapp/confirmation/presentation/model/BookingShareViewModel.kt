/*
 * Holds the booking figures used for sharing: room count, hotel name and stay dates. Either of two
 * booking shapes can supply them.
 */
package com.fenleren.hotelsapp.confirmation.presentation.model

import com.fenleren.hotelsapp.domain.Booking
import com.fenleren.hotelsapp.domain.BookingDetail
import com.fenleren.hotelsapp.domain.Hotel
import org.threeten.bp.LocalDate

data class BookingShareViewModel(
    val total: Int,
    val name: String,
    val checkIn: LocalDate,
    val checkOut: LocalDate
) {
    /**
     * total is the number of rooms, so a detail with three rooms gives total 3.
     */
    constructor(bookings: BookingDetail, hotel: Hotel) : this(
        bookings.rooms.size,
        hotel.name,
        bookings.stay.checkInDate,
        bookings.stay.checkOutDate
    )

    /**
     * This path reads rooms from stayConfirm but dates from stayDates.
     */
    constructor(booking: Booking, hotel: Hotel) : this(
        booking.stayConfirm.rooms.size,
        hotel.name,
        booking.stayDates.checkInDate,
        booking.stayDates.checkOutDate
    )
}
