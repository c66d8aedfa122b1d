package com.fenleren.hotelsapp.bookings.mybookings.view

/**
 * Key under which this fragment receives its booking type.
 */
private const val EXTRA_MY_BOOKINGS_TYPE = "extra_my_bookings_type"
