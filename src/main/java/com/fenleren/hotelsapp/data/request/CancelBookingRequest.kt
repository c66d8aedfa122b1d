/*
 * Holds the identifiers needed to cancel a booking. The secondary constructor copies them from a
 * CancelBookingInput, and the room reservation id may be null.
 */
package com.fenleren.hotelsapp.data.request

import com.fenleren.hotelsapp.domain.CancelBookingInput

class CancelBookingRequest(val bookingId: String, val hotelCode: String, val roomReservationId: String?){
	constructor(input:CancelBookingInput):this(
			bookingId = input.bookingId,
			hotelCode = input.hotelCode,
			roomReservationId = input.roomReservationId
	)
}
