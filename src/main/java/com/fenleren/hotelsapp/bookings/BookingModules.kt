/*
 * Gathers the twelve Koin modules of the bookings feature into one list, so a caller can register
 * all booking screens and their dependencies together. Each entry is declared in its own screen's
 * di package.
 */
package com.fenleren.hotelsapp.bookings

import com.fenleren.hotelsapp.bookings.adjustedbooking.di.adjustedBookingModule
import com.fenleren.hotelsapp.bookings.bookingssummary.di.bookingsSummaryModule
import com.fenleren.hotelsapp.bookings.cancelbooking.di.cancelBookingModule
import com.fenleren.hotelsapp.bookings.cancelroom.di.cancelRoomModule
import com.fenleren.hotelsapp.bookings.confirmcancelbooking.di.confirmCancelBookingModule
import com.fenleren.hotelsapp.bookings.confirmcancelroom.di.confirmCancelRoomModule
import com.fenleren.hotelsapp.bookings.confirmmodifybooking.di.confirmModifyModule
import com.fenleren.hotelsapp.bookings.missingbookings.di.missingBookingsModule
import com.fenleren.hotelsapp.bookings.modifybooking.di.modifyBookingModule
import com.fenleren.hotelsapp.bookings.mybookings.di.myBookingsModule
import com.fenleren.hotelsapp.bookings.root.di.bookingsModule
import com.fenleren.hotelsapp.bookings.summaryhotelinfo.summaryInfoHotelModule

/**
 * The modules in this list do not depend on each other's order here. A screen whose module is left
 * out cannot resolve its presenter from Koin.
 */
val bookingsModules = listOf(
    adjustedBookingModule,
    bookingsSummaryModule,
    cancelBookingModule,
    cancelRoomModule,
    confirmCancelBookingModule,
    confirmCancelRoomModule,
    confirmModifyModule,
    missingBookingsModule,
    modifyBookingModule,
    myBookingsModule,
    bookingsModule,
    summaryInfoHotelModule
)
