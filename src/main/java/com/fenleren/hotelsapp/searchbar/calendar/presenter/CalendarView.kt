/*
 * Contract the calendar presenters drive: it takes the initial or reset calendar state, toggles
 * the Apply button and the date info, and shows the no-availability and max-range alerts, on top
 * of the alert and loading behaviour of its parent interfaces.
 */
package com.fenleren.hotelsapp.searchbar.calendar.presenter

import com.fenleren.hotelsapp.common.AlertView
import com.fenleren.hotelsapp.common.LoadingView
import com.fenleren.hotelsapp.common.view.components.CalendarDatesViewModel
import com.fenleren.hotelsapp.domain.SearchPreferences

interface CalendarView : AlertView, LoadingView {
    fun setSearchPreferences(preferences: SearchPreferences)
    fun displayCalendar(calendarDatesViewModel: CalendarDatesViewModel)
    fun resetCalendar(calendarDatesViewModel: CalendarDatesViewModel)
    fun showInfoDates()
    fun hideInfoDates()
    fun disableApplyButton()
    fun enableApplyButton()
    fun showNoAvailabilityAlert()
    fun showMaxRangeAlert()
}
