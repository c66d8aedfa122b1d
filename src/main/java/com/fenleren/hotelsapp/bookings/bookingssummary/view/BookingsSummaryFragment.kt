package com.fenleren.hotelsapp.bookings.bookingssummary.view

/**
 * Intent or bundle key under which a booking request is passed.
 */
const val EXTRA_BOOKING_REQUEST = "extra_booking_request"
