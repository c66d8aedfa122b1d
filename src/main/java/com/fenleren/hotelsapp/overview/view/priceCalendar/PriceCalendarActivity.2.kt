package com.fenleren.hotelsapp.overview.view.priceCalendar

/**
 * Intent extra key marking that the price calendar is opened in saver mode.
 */
const val EXTRA_IS_SAVER_CALENDAR: String = "extra_is_saver_calendar"
