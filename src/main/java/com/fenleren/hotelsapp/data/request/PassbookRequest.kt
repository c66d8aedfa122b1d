/*
 * Flattens a booking and its hotel into one record of room and guest counts, stay dates as
 * strings, and check-in and check-out clock times. It can be built from either of two booking
 * shapes.
 */
package com.fenleren.hotelsapp.data.request

import com.fenleren.hotelsapp.domain.Booking
import com.fenleren.hotelsapp.domain.BookingDetail
import com.fenleren.hotelsapp.domain.Hotel

data class PassbookRequest(
    val rooms: Int,
    val adults: Int,
    val children: Int,
    val bookingId: String,
    val hotelCode: String,
    val checkInDate: String,
    val checkOutDate: String,
    val checkInHour: Int,
    val checkInMinute: Int,
    val checkOutHour: Int,
    val checkOutMinute: Int
) {
    /**
     * Adults and children are summed over every room, and a null child count adds 0. When the
     * hotel has no times set, check-in falls back to 15:00 and check-out to 11:00.
     */
    constructor(bookings: BookingDetail, hotel: Hotel) : this(
        bookings.rooms.size,
        bookings.rooms.sumOf { it.occupancy.adults },
        bookings.rooms.sumOf { it.occupancy.children ?: 0 },
        bookings.bookingId,
        hotel.code,
        bookings.stay.checkInDate.toString(),
        bookings.stay.checkOutDate.toString(),
        hotel.checkInTime?.hour ?: 15,
        hotel.checkInTime?.minute ?: 0,
        hotel.checkOutTime?.hour ?: 11,
        hotel.checkOutTime?.minute ?: 0
    )

    /**
     * Occupancy is read here as one total, not per room. The hotel code comes from the booking,
     * and the hotel only supplies the clock times.
     */
    constructor(booking: Booking, hotel: Hotel) : this(
        booking.stayConfirm.rooms.size,
        booking.stayConfirm.occupancy.adults,
        booking.stayConfirm.occupancy.children ?: 0,
        booking.bookingId,
        booking.hotelCode,
        booking.stayDates.checkInDate.toString(),
        booking.stayDates.checkOutDate.toString(),
        hotel.checkInTime?.hour ?: 15,
        hotel.checkInTime?.minute ?: 0,
        hotel.checkOutTime?.hour ?: 11,
        hotel.checkOutTime?.minute ?: 0
    )
}
