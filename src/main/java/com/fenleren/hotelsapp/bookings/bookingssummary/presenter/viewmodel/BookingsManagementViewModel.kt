/*
 * Groups a booking's stay, guarantee type and notes for the rooms display.
 */
package com.fenleren.hotelsapp.bookings.bookingssummary.presenter.viewmodel

import com.fenleren.hotelsapp.domain.BookingDetail
import com.fenleren.hotelsapp.domain.GuaranteeType
import com.fenleren.hotelsapp.domain.StayBookings

class BookingsManagementViewModel(
    val stay: StayBookings,
    val guaranteeType: GuaranteeType,
    val bookingNotes: List<String>
) {
    /**
     * Takes the three values unchanged from a BookingDetail.
     */
    constructor(bookings: BookingDetail): this(bookings.stay,bookings.guaranteeType,bookings.bookingNotes)
}
