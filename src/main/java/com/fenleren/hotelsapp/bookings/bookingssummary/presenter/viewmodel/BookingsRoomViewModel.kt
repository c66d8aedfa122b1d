/*
 * Describes one booked room for display: its name, rate name, options, checkout occupancy and
 * whether breakfast is included.
 */
package com.fenleren.hotelsapp.bookings.bookingssummary.presenter.viewmodel

import com.fenleren.hotelsapp.domain.CheckoutOccupancy
import com.fenleren.hotelsapp.domain.RoomOption

data class BookingsRoomViewModel(
    val name: String,
    val options: List<RoomOption>,
    val checkoutOccupancy: CheckoutOccupancy,
    val nameRate: String,
    val breakfastIncluded: Boolean
)
