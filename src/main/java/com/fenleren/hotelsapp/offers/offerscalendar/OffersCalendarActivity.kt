/*
 * Lets the user pick a stay on a calendar and passes each choice to OffersCalendarPresenter, which
 * drives the screen back through the OffersCalendarView callbacks. Those callbacks render the
 * dates, refresh the available days, enable or disable the apply button and the other-rates link,
 * and show error dialogs. The layout and listeners are set up before bindWithPresenter is called.
 * Every change to the date-range header also writes the same date into the presenter, so the
 * header and the presenter hold the same check-in and check-out.
 */
package com.fenleren.hotelsapp.offers.offerscalendar

import android.os.Bundle
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.BaseActivity
import com.fenleren.hotelsapp.common.extensions.bindWithPresenter
import com.fenleren.hotelsapp.common.extensions.daysUntil
import com.fenleren.hotelsapp.common.extensions.labelManager
import com.fenleren.hotelsapp.common.extensions.setOnClickListenerCustom
import com.fenleren.hotelsapp.common.view.components.CalendarDatesViewModel
import com.fenleren.hotelsapp.common.view.components.CustomButton
import com.fenleren.hotelsapp.common.view.components.CustomCalendarView
import com.fenleren.hotelsapp.common.view.components.CustomDialogView
import com.fenleren.hotelsapp.common.view.components.DateRangeView
import com.fenleren.hotelsapp.common.view.components.TextAndLinkView
import com.fenleren.hotelsapp.domain.DialogBody
import com.fenleren.hotelsapp.domain.SearchPreferences
import com.fenleren.hotelsapp.offers.offerscalendar.presenter.OffersCalendarPresenter
import com.fenleren.hotelsapp.offers.offerscalendar.presenter.OffersCalendarView
import kotlinx.android.synthetic.main.activity_offers_availability_calendar.*
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.threeten.bp.LocalDate

class OffersCalendarActivity : BaseActivity(), OffersCalendarView {

    /**
     * The intent is read only when the presenter is first accessed. The preferences extra is cast
     * to a non-null type, so the activity must be started with EXTRA_OFFERS_CALENDAR_PREFERENCES.
     * The hotel code and the other-rates flag are nullable and are null when there are no extras.
     */
    val presenter: OffersCalendarPresenter by viewModel {
        parametersOf(
            this,
            this,
            intent.extras?.getSerializable(EXTRA_OFFERS_CALENDAR_PREFERENCES) as SearchPreferences,
            intent.extras?.getString(OFFERS_HOTEL_CODE_EXTRA),
            intent.extras?.getBoolean(OFFERS_SHOW_OTHER_RATES_EXTRA)
        )
    }

    override fun setSearchPreferences(prefs: SearchPreferences) {
        calendarView.setSearchPreferences(prefs)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_offers_availability_calendar)
        initViews()
        // Binding comes after initViews, so the views and click listeners are ready when the
        // presenter is bound.
        bindWithPresenter(presenter)
    }

    private fun initViews() {
        initToolbar(labelManager.getLabel(R.string.appSrSelectDates))
        initCalendar()
        applyButton.setOnClickListenerCustom { presenter.onApplyClicked() }
        smartCalendarLabel.onLinkClickListener = {
            presenter.onSeeOtherRatesClicked()
        }
    }

    private fun initCalendar() {
        calendarView.setOnRangeSelectedListener { startDate, endDate -> onRangeClicked(startDate, endDate) }
        calendarView.setOnDateSelectedListener { date, selected -> onDateClicked(date, selected) }
    }

    private fun onRangeClicked(startDate: LocalDate, endDate: LocalDate) {
        // The header is updated before onDatesSelected runs, so the presenter already holds both
        // dates through setCheckInDate and setCheckOutDate when it handles the range.
        val stayNights = startDate.daysUntil(endDate)
        displayCheckIn(startDate)
        displayCheckOut(endDate, stayNights)
        presenter.onDatesSelected(startDate, endDate)
    }

    /**
     * A single tap clears the header. The date is shown and stored as check-in only when the tap
     * selected it. In both cases the presenter is told that no range is chosen.
     */
    private fun onDateClicked(date: LocalDate, selected: Boolean) {
        dateRangePicker.clearAll()
        if (selected) {
            displayCheckIn(date)
        }
        presenter.onDatesUnselected()
    }

    override fun displayCalendar(calendarDatesViewModel: CalendarDatesViewModel, availableRange: List<LocalDate>?) {
        displayCheckIn(calendarDatesViewModel.checkInDate)
        // The header gets minimumNightStay as its night count, not the gap between the two dates.
        displayCheckOut(calendarDatesViewModel.checkOutDate, calendarDatesViewModel.minimumNightStay)
        calendarView.render(calendarDatesViewModel)
        // A null range keeps the calendar's current available days.
        availableRange?.let { calendarView.setAvailableDays(it) }
        // This listener is registered only here, so month changes reach the presenter only after
        // the first displayCalendar call.
        calendarView.setOnMonthChangedListener { firstDayOfMonth, _ -> presenter.onNextMonthClicked(firstDayOfMonth) }
    }

    private fun displayCheckIn(checkIn: LocalDate) {
        dateRangePicker.firstDateSelected(checkIn)
        presenter.setCheckInDate(checkIn)
    }

    private fun displayCheckOut(checkout: LocalDate, stayNights: Int) {
        dateRangePicker.secondDateSelected(checkout, stayNights)
        presenter.setCheckOutDate(checkout)
    }

    override fun refreshAvailableDays(availableDates: List<LocalDate>) {
        calendarView.setAvailableDays(availableDates)
    }

    override fun toggleApplyButton(enabled: Boolean) {
        applyButton.isEnabled = enabled
    }

    override fun toggleSeeOtherRates(show: Boolean) {
        smartCalendarLabel.toggleLink(show)
    }

    override fun showNotEnoughNightsDialog() {
        // The dialog cannot be cancelled and has an empty title.
        CustomDialogView(this,DialogBody("",labelManager.getLabel(R.string.errOffNotEnoughNightsSelected)),
            isCancellable = false, isError = true).show()
    }

    override fun showNotAvailableDaysDialog() {
        // Shown with a null body, and it cannot be cancelled.
        CustomDialogView(this,
                        null,
            isCancellable = false, isError = true).show()
    }
}
