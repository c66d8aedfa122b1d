package com.fenleren.hotelsapp.offers.bookingwidget.view

/**
 * Bundle key under which a BookingWidgetInfo is passed to the booking widget screen.
 */
const val EXTRA_BOOKING_WIDGET_INFO = "extra_booking_widget_info"
