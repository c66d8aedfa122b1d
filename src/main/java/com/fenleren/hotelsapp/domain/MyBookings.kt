/*
 * Splits bookings into future, past and cancelled lists. The entity constructor tags each
 * MyBooking with the ordinal of its list's MyBookingType.
 */
package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.data.entity.MyBookingsEntity

data class MyBookings(
    val future: List<MyBooking>,
    val past: List<MyBooking>,
    val cancelled: List<MyBooking>
) {
    constructor(future: MyBookingsEntity) : this(
        future = future.future.map { MyBooking(it, MyBookingType.FUTURE.ordinal) },
        past = future.past.map { MyBooking(it, MyBookingType.PAST.ordinal) },
        cancelled = future.cancelled.map { MyBooking(it, MyBookingType.CANCELLED.ordinal) }
    )

    /**
     * Computed once at construction in future, past, cancelled order. hotelCodes is rebuilt from
     * it on every read, keeping first-seen order and dropping duplicates.
     */
    val all: List<MyBooking> = future + past + cancelled

    val hotelCodes: List<String>
        get() = all.map { it.hotelCode }.distinct()
}
