/*
 * Pairs the stay's overall occupancy with one room view model per booked room. It can be built
 * from a BookingDetail, or from a stay and its room list.
 */
package com.fenleren.hotelsapp.bookings.bookingssummary.view

import com.fenleren.hotelsapp.bookings.bookingssummary.presenter.viewmodel.BookingsRoomViewModel
import com.fenleren.hotelsapp.domain.BookingDetail
import com.fenleren.hotelsapp.domain.CheckoutOccupancy
import com.fenleren.hotelsapp.domain.RoomBookingManagement
import com.fenleren.hotelsapp.domain.StayBookings

data class OccupancyViewModel(
    val occupancy: CheckoutOccupancy,
    val rooms: List<BookingsRoomViewModel>
) {
    /**
     * Counts the room view models, so an empty room list gives 0.
     */
    fun numberOfRooms(): Int {
        return rooms.size
    }

    /**
     * Delegates to the stay-and-rooms constructor using the booking's stay and rooms.
     */
    constructor(bookings: BookingDetail) : this(
        bookings.stay,
        bookings.rooms
    )


    /**
     * Each domain room becomes one view model. A null option becomes an empty list through
     * listOfNotNull. The rate name and the breakfast flag come from the stay, so every room gets
     * the same values.
     */
    constructor(stay: StayBookings, rooms: List<RoomBookingManagement>) : this (
        stay.occupancy,
        rooms.map { roomBookingManagement ->
            BookingsRoomViewModel(
                roomBookingManagement.name,
                listOfNotNull(roomBookingManagement.option),
                roomBookingManagement.occupancy,
                stay.rate.name,
                stay.rate.breakfastIncluded
            )
        }
    )
}
