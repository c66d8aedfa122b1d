/*
 * Parcelable snapshot of what is needed to cancel one room of a booking. The secondary constructor
 * builds it from the request, the room, the booking detail and the hotel.
 */
package com.fenleren.hotelsapp.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CancelRoom(
    val bookingRequest: BookingRequest,
    val reservationId: String,
    val roomName: String,
    val totalRooms: Int,
    val cancelBooking: CancelBooking? = null,
    val email: String,
    val cancelPolicies: CancelPolicies,
): Parcelable {

    /**
     * cancelBooking always starts as null here, and totalRooms counts every room in the booking,
     * not only this one.
     */
    constructor(bookingRequest: BookingRequest, room: RoomBookingManagement, bookings: BookingDetail, hotel: Hotel) : this(
        bookingRequest = bookingRequest,
        reservationId = room.reservationId,
        roomName = room.name,
        totalRooms = bookings.rooms.size,
        cancelBooking = null,
        email = bookings.customer.email,
        cancelPolicies = CancelPolicies(bookings, hotel)
    )
}
