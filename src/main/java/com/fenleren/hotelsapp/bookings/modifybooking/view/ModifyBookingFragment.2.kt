package com.fenleren.hotelsapp.bookings.modifybooking.view

/**
 * Argument keys for the bookings, hotel and room passed into this fragment.
 */
private const val EXTRA_BOOKINGS = "extra_bookings"
private const val EXTRA_HOTEL = "extra_hotel"
private const val EXTRA_ROOM = "extra_room"
