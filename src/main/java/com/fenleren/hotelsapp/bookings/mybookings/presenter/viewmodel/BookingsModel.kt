/*
 * Builds display rows from domain bookings, drops any whose hotel code matches no given hotel,
 * then reverses their order.
 */
package com.fenleren.hotelsapp.bookings.mybookings.presenter.viewmodel

import com.fenleren.hotelsapp.domain.Bookings
import com.fenleren.hotelsapp.domain.Hotel

data class BookingsModel(val bookings: List<MyBookingsViewModel>) {

    constructor(bookings: Bookings, hotels: List<Hotel>, is12TimeFormat: Boolean) : this(
        bookings.bookings.mapNotNull { MyBookingsViewModel(it, hotels, is12TimeFormat) }.reversed()
    )
}
