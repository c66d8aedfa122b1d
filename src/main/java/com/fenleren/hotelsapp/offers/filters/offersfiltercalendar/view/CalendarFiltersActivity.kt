/*
 * Lets the user pick a check-in and check-out range on a calendar screen and passes the choice to
 * a presenter, which then drives the Apply button, the date summary's visibility and the
 * calendar's state through this activity's view callbacks. Taps reach onRangeClicked or
 * onDateClicked through the calendar's listeners; both update the summary view before notifying
 * the presenter. onCreate sets the layout and wires the views before bindWithPresenter runs.
 */
package com.fenleren.hotelsapp.offers.filters.offersfiltercalendar.view

import android.os.Bundle
import android.view.View
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.BaseActivity
import com.fenleren.hotelsapp.common.extensions.bindWithPresenter
import com.fenleren.hotelsapp.common.extensions.getLabelManager
import com.fenleren.hotelsapp.common.extensions.daysUntil
import com.fenleren.hotelsapp.common.extensions.setOnClickListenerCustom
import com.fenleren.hotelsapp.common.view.components.CalendarDatesViewModel
import com.fenleren.hotelsapp.domain.SearchPreferences
import com.fenleren.hotelsapp.offers.filters.offersfiltercalendar.presenter.CalendarFiltersPresenter
import com.fenleren.hotelsapp.offers.filters.offersfiltercalendar.presenter.CalendarFiltersView
import kotlinx.android.synthetic.main.activity_calendar.*
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.threeten.bp.LocalDate

class CalendarFiltersActivity : BaseActivity(), CalendarFiltersView {

    /**
     * Resolved lazily through Koin on first access, with this activity passed as both parameters.
     */
    val presenter: CalendarFiltersPresenter by viewModel { parametersOf(this, this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_calendar)
        initViews()
        bindWithPresenter(presenter)
    }

    private fun initViews() {
        initToolbar(getLabelManager().getLabel(R.string.appSrSelectDates))
        initCalendar()
        applyButton.setOnClickListenerCustom {
            presenter.onApplyClicked()
        }
    }

    private fun initCalendar() {
        // The calendar view builds its day decorators from search preferences before it first
        // draws; this filter has no offer window or minimum stay, so plain preferences do.
        calendarView.setSearchPreferences(SearchPreferences())
        calendarView.setOnRangeSelectedListener { startDate, endDate -> onRangeClicked(startDate, endDate) }
        calendarView.setOnDateSelectedListener { selectedDate, isSelected -> onDateClicked(selectedDate, isSelected) }
    }

    private fun onRangeClicked(startDate: LocalDate, endDate: LocalDate) {
        // The result is shown as the night count beside the check-out date.
        val numberOfNights = startDate.daysUntil(endDate)
        displayCheckIn(startDate)
        displayCheckOut(endDate, numberOfNights)
        presenter.onDatesSelected(startDate, endDate)
    }

    private fun onDateClicked(checkIn: LocalDate, isSelected: Boolean) {
        // A single-date tap always clears the summary and tells the presenter there is no range,
        // whether the date was selected or deselected; only a selected date is shown again, as
        // check-in.
        clearAll()
        if (isSelected) displayCheckIn(checkIn)
        presenter.onDatesUnselected()
    }

    override fun displayCalendar(calendarDatesViewModel: CalendarDatesViewModel) {
        displayCheckIn(calendarDatesViewModel.checkInDate)
        // The model's minimumNightStay fills the night count shown with check-out, rather than a
        // span computed from the two dates.
        displayCheckOut(calendarDatesViewModel.checkOutDate, calendarDatesViewModel.minimumNightStay)
        calendarView.render(calendarDatesViewModel)
    }

    private fun displayCheckIn(checkInDate: LocalDate) {
        dateRangeView.firstDateSelected(checkInDate)
    }

    private fun displayCheckOut(checkOutDate: LocalDate, numberOfNights: Int) {
        dateRangeView.secondDateSelected(checkOutDate, numberOfNights)
    }

    private fun clearAll() {
        dateRangeView.clearAll()
    }

    override fun enableApplyButton() {
        applyButton.isEnabled = true
    }

    override fun disableApplyButton() {
        applyButton.isEnabled = false
    }

    override fun showInfoDates() {
        dateRangeView.visibility = View.VISIBLE
    }

    override fun hideInfoDates() {
        // GONE, unlike INVISIBLE, also frees the summary's layout space.
        dateRangeView.visibility = View.GONE
    }
}
