/*
 * Declares what the calendar presenter asks of its screen: drawing the calendar with an optional
 * list of available dates, refreshing those dates after a month change, and toggling the apply and
 * see-other-rates controls, with alerts and loading inherited from AlertView and LoadingView.
 */
package com.fenleren.hotelsapp.offers.offerscalendar.presenter

import com.fenleren.hotelsapp.common.AlertView
import com.fenleren.hotelsapp.common.LoadingView
import com.fenleren.hotelsapp.common.view.components.CalendarDatesViewModel
import com.fenleren.hotelsapp.domain.SearchPreferences
import org.threeten.bp.LocalDate

interface OffersCalendarView : AlertView, LoadingView {
    fun displayCalendar(calendarDatesViewModel: CalendarDatesViewModel, availableRange: List<LocalDate>?)
    fun refreshAvailableDays(availableDates: List<LocalDate>)
    fun setSearchPreferences(prefs: SearchPreferences)
    fun toggleApplyButton(enabled: Boolean)
    fun toggleSeeOtherRates(show: Boolean)
    fun showNotEnoughNightsDialog()

    fun showNotAvailableDaysDialog()
}
