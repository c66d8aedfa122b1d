/*
 * Presenter base for a date-range calendar screen: it shows a fixed initial calendar state, runs
 * the validations a subclass supplies on each newly picked range, and on success writes the dates
 * into the held SearchPreferences and enables Apply. Subclasses choose the validations, the
 * analytics event and what Apply does, and they reuse the alert and reset helpers here as failure
 * handlers.
 */
package com.fenleren.hotelsapp.searchbar.calendar.presenter

import androidx.lifecycle.ViewModel
import com.fenleren.hotelsapp.common.Router
import com.fenleren.hotelsapp.common.analytics.EventCreator
import com.fenleren.hotelsapp.common.analytics.TagManager
import com.fenleren.hotelsapp.common.extensions.daysUntil
import com.fenleren.hotelsapp.common.extensions.launch
import com.fenleren.hotelsapp.common.presenter.ViewPresenter
import com.fenleren.hotelsapp.common.view.components.CalendarDatesViewModel
import com.fenleren.hotelsapp.domain.SearchPreferences
import com.fenleren.hotelsapp.searchbar.calendar.view.CalendarType
import org.threeten.bp.LocalDate

/**
 * Longest stay in nights that checkMaxRange accepts: 45 passes, 46 fails.
 */
private const val maxRangeDays = 45L

/**
 * Writes both dates into the existing SearchPreferences instance in place, so anything holding
 * that instance sees the new range.
 */
private fun SearchPreferences.update(checkInDate: LocalDate, checkOutDate: LocalDate) {
    this.checkInDate = checkInDate
    this.checkOutDate = checkOutDate
}

abstract class CalendarPresenter(
    override var view: CalendarView?,
    protected var searchPreferences: SearchPreferences,
    private val tagManager: TagManager,
    protected val router: Router
) : ViewModel(), ViewPresenter<CalendarView> {

    abstract val calendarType: CalendarType

    protected abstract val analyticsEvent: EventCreator<*>

    init {
        view?.setSearchPreferences(searchPreferences)
    }

    /*
    We should always display the same initial state of the calendar
     */
    internal val initialCalendarState = CalendarDatesViewModel(searchPreferences)

    override fun start() {
        launch {
            view?.displayCalendar(initialCalendarState)
            tagManager.createAndTrack(analyticsEvent)
        }
    }

    fun onRangeSelected(checkInDate: LocalDate, checkOutDate: LocalDate) {
        launch {
            // Picking exactly the initial range again does nothing: no validation runs and the
            // Apply button keeps its state.
            if (checkInDate != initialCalendarState.checkInDate || checkOutDate != initialCalendarState.checkOutDate) {
                val numberOfNights = checkInDate daysUntil checkOutDate
                // Every Validation is built before any is checked, so subclass checks always run,
                // and their order in the list decides which error is shown.
                val validations = getValidations(checkInDate, checkOutDate, numberOfNights)

                // Only the first failing validation's handler runs; when all pass, firstOrNull
                // yields null and the elvis branch accepts the dates.
                validations.firstOrNull { !it.isSuccess }?.onError?.invoke()
                    ?: dateValidationSuccess(checkInDate, checkOutDate)
            }
        }
    }

    abstract fun onApplyClicked()

    protected fun maxRangeError() {
        view?.showMaxRangeAlert()
        resetCalendar()
    }

    /**
     * Restores the snapshot taken at construction, not the last accepted range.
     */
    protected fun resetCalendar() {
        view?.resetCalendar(initialCalendarState)
    }

    internal fun dateValidationSuccess(checkInDate: LocalDate, checkOutDate: LocalDate) {
        searchPreferences.update(checkInDate, checkOutDate)
        view?.enableApplyButton()
        view?.showInfoDates()
    }

    /**
     * Only changes the UI; dates already written to searchPreferences stay as they were.
     */
    fun onDatesUnselected() {
        view?.disableApplyButton()
        view?.hideInfoDates()
    }

    fun onContactUsClicked(phoneNumber: String) {
        router.callPhone(phoneNumber)
    }

    protected fun checkMaxRange(numberOfNights: Int): Boolean {
        return numberOfNights <= maxRangeDays
    }

    protected abstract suspend fun getValidations(
        checkInDate: LocalDate,
        checkOutDate: LocalDate,
        numberOfNights: Int
    ): List<Validation>
}
