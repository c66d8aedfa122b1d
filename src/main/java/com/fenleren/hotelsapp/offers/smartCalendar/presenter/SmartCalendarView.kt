/*
 * Declares the screen contract the smart calendar presenter drives: calendar setup, error dialogs,
 * the promotional code field and special rate controls. Alert and loading behaviour come from the
 * inherited interfaces.
 */
package com.fenleren.hotelsapp.offers.smartCalendar.presenter

import com.fenleren.hotelsapp.common.AlertView
import com.fenleren.hotelsapp.common.LoadingView
import com.fenleren.hotelsapp.common.view.components.CalendarDatesViewModel
import com.fenleren.hotelsapp.domain.SearchOccupancy
import org.threeten.bp.LocalDate

interface SmartCalendarView : AlertView, LoadingView {
    /* Calendar Setup */
    fun setDateRange(checkInDate: LocalDate, checkOutDate: LocalDate)

    fun displayOccupancy(searchOccupancy: List<SearchOccupancy>)

    fun displayCalendar(calendarDatesViewModel: CalendarDatesViewModel,
                        availableDaysList: List<LocalDate>?)

    /**
     * Takes a nullable list, like displayCalendar, so implementations must handle a missing set of
     * available days.
     */
    fun refreshAvailableDays(availableDates: List<LocalDate>?)

    /* Error Handling */
    fun showNotAvailableDaysDialog()

    fun showNotEnoughNightsDialog()

    /* Promotional Code */
    fun resetPromotionalCode()

    /**
     * Together with getPromotionalCode, one of the two methods that return a value; the rest only
     * push state to the view.
     */
    fun isPromotionalCodeVisible(): Boolean

    fun showPromotionalCode()

    fun getPromotionalCode(): String?

    fun hidePromotionalCode()

    /* Special Rates */
    fun toggleAvailabilityNotice(show: Boolean)

    fun showSeeOtherRates()

    fun hideSeeOtherRates()

    fun disableApplyButton()

    fun enableApplyButton()

    fun toggleSpecialRate(name: String?)

    fun showAvailability(minLOS: Int)
}
