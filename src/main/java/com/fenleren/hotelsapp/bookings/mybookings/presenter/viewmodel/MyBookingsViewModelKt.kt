@file:JvmName("MyBookingsViewModelKt")

package com.fenleren.hotelsapp.bookings.mybookings.presenter.viewmodel

import com.fenleren.hotelsapp.domain.Hotel
import com.fenleren.hotelsapp.domain.MyBooking

// Builds the view model from the hotel matching the booking's hotel code; null when no hotel matches.
internal fun MyBookingsViewModel(booking: MyBooking, hotels: List<Hotel>, is12TimeFormat: Boolean) =
    hotels.firstOrNull { it.code == booking.hotelCode }?.let { MyBookingsViewModel(it, booking, is12TimeFormat) }
