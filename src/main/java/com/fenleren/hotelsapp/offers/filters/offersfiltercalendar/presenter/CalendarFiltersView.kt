/*
 * Screen contract the calendar filter presenter drives, adding calendar display, apply button
 * toggling and date info visibility to the shared alert and loading behaviour.
 */
package com.fenleren.hotelsapp.offers.filters.offersfiltercalendar.presenter

import com.fenleren.hotelsapp.common.AlertView
import com.fenleren.hotelsapp.common.LoadingView
import com.fenleren.hotelsapp.common.view.components.CalendarDatesViewModel

interface CalendarFiltersView : AlertView, LoadingView {
    fun displayCalendar(calendarDatesViewModel: CalendarDatesViewModel)
    fun enableApplyButton()
    fun disableApplyButton()
    fun showInfoDates()
    fun hideInfoDates()
}
