/*
 * Carries the search preferences and optional hotel and rate flags that the smart calendar module
 * unpacks into its presenter.
 */
package com.fenleren.hotelsapp.offers.smartCalendar

import com.fenleren.hotelsapp.domain.HotelStatusCode
import com.fenleren.hotelsapp.domain.SearchPreferences

internal data class SmartCalendarDto(
    val searchPreferences: SearchPreferences,
    val hotelCode: String?,
    val hotelStatusCode: HotelStatusCode?,
    val showOtherRates: Boolean?,
    val minLOSConditionMet: Boolean?,
)
