/*
 * Declares a private constant holding a carriage-return line-feed separator.
 */
@file:JvmName("SummaryInfoCheckoutOccupancyViewKt")

package com.fenleren.hotelsapp.bookings.bookingssummary.view

private const val BR = "\r\n"
