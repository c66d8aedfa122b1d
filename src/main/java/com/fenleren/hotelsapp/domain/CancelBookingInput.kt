/*
 * Holds the input for cancelling a booking, taken from a CancelBookingInteractor request. The
 * request's bookingHotel becomes hotelCode, and roomReservationId may be null.
 */
package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.bookings.cancelroom.interactor.CancelBookingInteractor

class CancelBookingInput(
    val bookingId: String,
    val hotelCode: String,
    val roomReservationId: String?
) {
    constructor(request: CancelBookingInteractor.Request) : this(
        request.bookingId,
        request.bookingHotel,
        request.reservationId
    )
}
