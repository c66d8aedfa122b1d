/*
 * Argument key and tab index constants for the bookings pager.
 */
@file:JvmName("MyBookingsLoadersFragmentKt")

package com.fenleren.hotelsapp.bookings.mybookings.view

const val FORCE_UPCOMING_TAB: String = "Force_upcoming_tab"
const val FUTURE: Int = 0
const val PAST: Int = 1
const val CANCELLED: Int = 2
