/*
 * Wraps the bookings in one non-nullable, possibly empty list.
 */
package com.fenleren.hotelsapp.data.response

import com.fenleren.hotelsapp.data.entity.MyBookingEntity

data class BookingsResponse(
    val bookings: List<MyBookingEntity>
)
