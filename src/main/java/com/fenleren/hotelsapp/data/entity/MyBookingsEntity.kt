package com.fenleren.hotelsapp.data.entity

/**
 * Data entity class representing a collection of bookings associated with a user's account.
 *
 * Instances of this class encapsulate three categories of bookings: future, past, and canceled bookings.
 * Each category is represented as a list of booking entities.
 *
 * @property future A list of future bookings associated with the user.
 * @property past A list of past bookings associated with the user.
 * @property cancelled A list of cancelled bookings associated with the user.
 */
data class MyBookingsEntity(
    val future: List<MyBookingEntity>,
    val past: List<MyBookingEntity>,
    val cancelled: List<MyBookingEntity>
)
