/*
 * Intent extra keys that OffersCalendarActivity reads to build its presenter.
 */
@file:JvmName("OffersCalendarActivityKt")

package com.fenleren.hotelsapp.offers.offerscalendar

const val EXTRA_OFFERS_CALENDAR_PREFERENCES = "extra_calendar_preferences"

const val OFFERS_HOTEL_CODE_EXTRA = "hotel_code_extra"
const val OFFERS_SHOW_OTHER_RATES_EXTRA = "show_other_rates_extra"
