/*
 * Maps a booking response into occupancy, per-room and rate data.
 */
package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.data.response.GetBookingResponse

data class StayConfirm(
    val occupancy: CheckoutOccupancy,
    val rooms: List<RoomConfirm>,
    val rate: CheckoutRate
) {
    /**
     * Occupancy is built from adult and child counts, and each response room becomes one
     * RoomConfirm in the same order.
     */
    constructor(booking: GetBookingResponse) : this(
        CheckoutOccupancy(booking.stay.occupancy.adults, booking.stay.occupancy.children),
        booking.rooms.map { RoomConfirm(it) },
        CheckoutRate(booking.stay.rate)
    )
}
