/*
 * Holds the Room table name used by MyBooking's entity annotation.
 */
@file:JvmName("MyBookingKt")

package com.fenleren.hotelsapp.domain

const val MY_BOOKINGS_TABLE_NAME = "MyBookings"
