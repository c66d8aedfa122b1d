package com.fenleren.hotelsapp.offers.smartCalendar

/**
 * Intent extra keys for the smart calendar screen; sender and receiver must use these same
 * strings.
 */
internal const val EXTRA_SMART_CALENDAR_PREFERENCES = "extra_calendar_preferences"

internal const val EXTRA_SMART_CALENDAR_HOTEL_STATUS = "extra_calendar_hotel_status"

internal const val OFFERS_HOTEL_CODE_EXTRA = "hotel_code_extra"

internal const val EXTRA_SMART_CALENDAR_MIN_DATE = "extra_calendar_min_date"

internal const val MIN_LOS_CALENDAR = "min_los_calendar"
