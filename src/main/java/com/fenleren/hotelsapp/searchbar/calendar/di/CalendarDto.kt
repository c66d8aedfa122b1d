/*
 * Carries a calendar screen's inputs, built from Intent extras; the calendar module reads
 * calendarType to choose a presenter and hands it the other fields.
 */
package com.fenleren.hotelsapp.searchbar.calendar.di

import android.content.Intent
import com.fenleren.hotelsapp.domain.Customer
import com.fenleren.hotelsapp.domain.SearchPreferences
import com.fenleren.hotelsapp.searchbar.calendar.view.CalendarType

data class CalendarDto(
    val searchPreferences: SearchPreferences,
    val bookingId: String?,
    val customer: Customer?,
    val calendarType: CalendarType,
    val reservationIds: List<String>
) {

    /**
     * A null intent or a missing preferences extra makes the non-null cast throw; a missing type
     * defaults to SEARCH, and missing reservation ids give an empty list.
     */
    constructor(intent: Intent?) : this(
        searchPreferences = intent?.extras?.getSerializable("extra_calendar_preferences") as SearchPreferences,
        bookingId = intent?.extras?.getString("extra_calendar_booking_id"),
        customer = intent?.extras?.getSerializable("extra_calendar_guest") as Customer?,
        calendarType = (intent?.extras?.getSerializable("extra_calendar_type") as? CalendarType) ?: CalendarType.SEARCH,
        reservationIds = intent?.extras?.getStringArrayList("extra_calendar_reservation_ids")?.toList().orEmpty()
    )

}
