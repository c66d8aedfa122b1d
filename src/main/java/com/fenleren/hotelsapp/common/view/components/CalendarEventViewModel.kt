/*
 * Turns a hotel and a booking into the title, address, epoch-millisecond start and end, and
 * description of a calendar event. The first constructor computes the times from the stay dates
 * plus the hotel's check-in and check-out times, falling back to 15:00 and 11:00. The second
 * constructor takes Calendar values that are already built. Both constructors use an empty string
 * for a null address.
 */
package com.fenleren.hotelsapp.common.view.components

import com.fenleren.hotelsapp.domain.Booking
import com.fenleren.hotelsapp.domain.BookingDetail
import com.fenleren.hotelsapp.domain.Hotel
import java.util.Calendar
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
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

const val CHECKOUT_DEFAULT_HOUR = 11
const val CHECKOUT_DEFAULT_MINUTE = 0
const val CHECKIN_DEFAULT_HOUR = 15
const val CHECKIN_DEFAULT_MINUTE = 0
internal val CHECKOUT_DEFAULT = LocalTime.of(CHECKOUT_DEFAULT_HOUR,CHECKOUT_DEFAULT_MINUTE)

internal val CHECKIN_DEFAULT = LocalTime.of(CHECKIN_DEFAULT_HOUR,CHECKIN_DEFAULT_MINUTE)

/**
 * The time is built in the device's default time zone. The seconds and milliseconds come from the
 * current moment, because set leaves them unchanged.
 */
internal fun buildTime(date: LocalDate, time: LocalTime): Long {
    // Calendar months are zero-based, matching Month.ordinal
    return Calendar.getInstance().apply {
        set(date.year, date.month.ordinal, date.dayOfMonth, time.hour, time.minute)
    }.timeInMillis
}
