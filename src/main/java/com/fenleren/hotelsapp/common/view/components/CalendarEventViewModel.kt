package com.fenleren.hotelsapp.common.view.components

import com.fenleren.hotelsapp.domain.Booking
import com.fenleren.hotelsapp.domain.BookingDetail
import com.fenleren.hotelsapp.domain.Hotel

import java.util.Calendar

/**
 * Times are epoch milliseconds for a calendar entry; a missing address becomes an empty string.
 */
data class CalendarEventViewModel(
    val hotelName: String,
    val address: String,
    val startDate: Long,
    val endDate: Long,
    val description: String
) {
    constructor(
        hotel: Hotel,
        booking: Booking
    ) : this(
        hotel.name,
        if (hotel.address == null) "" else hotel.address.toString(),
        buildTime(booking.stayDates.checkInDate, hotel.checkInTime ?: CHECKIN_DEFAULT),
        buildTime(booking.stayDates.checkOutDate, hotel.checkOutTime ?: CHECKOUT_DEFAULT),
        "${hotel.name}, ${hotel.phone}, ${booking.bookingId}"
    )

    /**
     * Takes explicit begin and end times instead of deriving them from stay dates and hotel times.
     */
    constructor(
        hotel: Hotel,
        beginTime: Calendar,
        endTime: Calendar,
        bookings: BookingDetail
    ) : this(
        hotel.name,
        if (hotel.address == null) "" else hotel.address.toString(),
        beginTime.timeInMillis,
        endTime.timeInMillis,
        "${hotel.name}, ${hotel.phone}, ${bookings.bookingId}"
    )
}
