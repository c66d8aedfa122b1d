/*
 * Wraps a list of MyBookingEntity values in one immutable data class.
 */
package com.fenleren.hotelsapp.data.entity

data class BookingEntity(val bookings: List<MyBookingEntity>)
