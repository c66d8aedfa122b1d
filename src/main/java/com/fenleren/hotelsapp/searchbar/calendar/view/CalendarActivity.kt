/*
 * Runs the screen where a user picks a check-in and check-out range, either for a new search or to
 * change an existing booking's dates. The presenter is created lazily from the launching intent.
 * Taps on calendarView update the dateRangeView summary first and are then forwarded to the
 * presenter. The presenter calls back through the CalendarView methods to render or reset the
 * calendar, toggle the apply button and show alerts. The title and apply-button labels depend on
 * the presenter's calendarType.
 */
package com.fenleren.hotelsapp.searchbar.calendar.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.BaseActivity
import com.fenleren.hotelsapp.common.extensions.bindWithPresenter
import com.fenleren.hotelsapp.common.extensions.daysUntil
import com.fenleren.hotelsapp.common.extensions.labelManager
import com.fenleren.hotelsapp.common.extensions.setOnClickListenerCustom
import com.fenleren.hotelsapp.common.view.components.CalendarDatesViewModel
import com.fenleren.hotelsapp.common.view.components.CustomDialogView
import com.fenleren.hotelsapp.domain.Customer
import com.fenleren.hotelsapp.domain.DialogBody
import com.fenleren.hotelsapp.domain.SearchPreferences
import com.fenleren.hotelsapp.searchbar.calendar.di.CalendarDto
import com.fenleren.hotelsapp.searchbar.calendar.presenter.CalendarPresenter
import com.fenleren.hotelsapp.searchbar.calendar.presenter.CalendarView
import kotlinx.android.synthetic.main.activity_calendar.*
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.threeten.bp.LocalDate

class CalendarActivity : BaseActivity(), CalendarView {

    /**
     * Created on first access through Koin's viewModel delegate, with the activity passed twice
     * and a CalendarDto wrapping the launching intent. The first access is getTitleLabel inside
     * initViews, which runs after setContentView.
     */
    val presenter: CalendarPresenter by viewModel { parametersOf(this, this, CalendarDto(intent)) }

    override fun setSearchPreferences(preferences: SearchPreferences) {
        calendarView.setSearchPreferences(preferences)
    }

    /**
     * Synthetic views such as calendarView and applyButton resolve only after setContentView.
     * Binding to the presenter comes last, so any presenter callbacks arrive after the listeners
     * and labels exist.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_calendar)
        initViews()
        bindWithPresenter(presenter)
    }

    companion object {
        /**
         * Builds the launch intent only for MODIFY_DATES mode. The extra keys come from the shared
         * constants, and the booking id, guest and preferences travel alongside the mode.
         */
        fun getModifyDatesInstance(
            activity: Activity,
            searchPreferences: SearchPreferences,
            bookingId: String,
            customer: Customer,
            reservationIds: List<String> = listOf()
        ) = Intent(activity, CalendarActivity::class.java).apply {
            putExtra(EXTRA_CALENDAR_TYPE, CalendarType.MODIFY_DATES)
            putExtra(EXTRA_CALENDAR_PREFERENCES, searchPreferences)
            putExtra(EXTRA_CALENDAR_BOOKING_ID, bookingId)
            putExtra(EXTRA_CALENDAR_GUEST, customer)
            // Wrapped in an ArrayList because this extra API takes ArrayList. The empty default
            // still writes an empty list, so the extra is present rather than missing.
            putStringArrayListExtra(EXTRA_CALENDAR_RESERVATION_IDS, ArrayList(reservationIds))
        }
    }

    /**
     * As an expression, the when must cover every CalendarType, so a new mode will not compile
     * until it gets a label here and in getApplyButtonLabel.
     */
    private fun getTitleLabel() =
        when (presenter.calendarType) {
            CalendarType.SEARCH -> labelManager.getLabel(R.string.appSrSelectDates)
            CalendarType.MODIFY_DATES -> labelManager.getLabel(R.string.sbSelectNewCheckInCheckOut)
        }

    private fun getApplyButtonLabel() =
        when (presenter.calendarType) {
            CalendarType.SEARCH -> labelManager.getLabel(R.string.eApply)
            CalendarType.MODIFY_DATES -> labelManager.getLabel(R.string.appBmModifyDates)
        }

    private fun initViews() {
        initToolbar(getTitleLabel())
        initCalendar()
        applyButton.text = getApplyButtonLabel()
        // The click only notifies the presenter; any validation happens there.
        applyButton.setOnClickListenerCustom { presenter.onApplyClicked() }
    }

    private fun initCalendar() {
        // The range listener fires with both ends chosen, and the date listener fires when a
        // single date is toggled.
        calendarView.setOnRangeSelectedListener { checkInDate: LocalDate, checkOutDate: LocalDate ->
            onRangeClicked(checkInDate, checkOutDate)
        }
        calendarView.setOnDateSelectedListener { checkInDate: LocalDate, isSelected: Boolean ->
            onDateClicked(checkInDate, isSelected)
        }
    }

    /**
     * The night count is daysUntil from check-in to check-out. The summary is updated before the
     * presenter hears of the range, so its reaction follows the visible change.
     */
    private fun onRangeClicked(checkInDate: LocalDate, checkOutDate: LocalDate) {
        val numberOfNights = checkInDate.daysUntil(checkOutDate)

        displayCheckIn(checkInDate)
        displayCheckOut(checkOutDate, numberOfNights)

        presenter.onRangeSelected(checkInDate, checkOutDate)
    }

    /**
     * A single tap always clears the summary and re-shows check-in only if the date is now
     * selected. In both cases the presenter is told the range is incomplete.
     */
    private fun onDateClicked(checkInDate: LocalDate, isSelected: Boolean) {
        clearAll()
        if (isSelected) {
            displayCheckIn(checkInDate)
        }

        presenter.onDatesUnselected()
    }

    /**
     * The nights figure shown next to check-out is the model's minimumNightStay, not a count taken
     * from the two dates. The loading dialog closes once the calendar is rendered.
     */
    override fun displayCalendar(calendarDatesViewModel: CalendarDatesViewModel) {
        displayCheckIn(calendarDatesViewModel.checkInDate)
        displayCheckOut(calendarDatesViewModel.checkOutDate, calendarDatesViewModel.minimumNightStay)

        calendarView.render(calendarDatesViewModel)
        hideLoadingDialog()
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

    /**
     * After the view resets, the same range is fed back to the presenter through onRangeSelected,
     * just as if the user had picked it.
     */
    override fun resetCalendar(calendarDatesViewModel: CalendarDatesViewModel) {
        displayCheckIn(calendarDatesViewModel.checkInDate)
        displayCheckOut(calendarDatesViewModel.checkOutDate, calendarDatesViewModel.minimumNightStay)
        calendarView.reset(calendarDatesViewModel)
        presenter.onRangeSelected(calendarDatesViewModel.checkInDate, calendarDatesViewModel.checkOutDate)
    }

    /**
     * The body joins two labels with a space. Only the accept button gets a handler, which passes
     * the phone-number label to the presenter.
     */
    override fun showMaxRangeAlert() {
        val body = DialogBody(
            title = labelManager.getLabel(R.string.errBoMaximumNightsLength),
            body = "${labelManager.getLabel(R.string.errBoPleaseCallFollowingNumber)}${" "}${labelManager.getLabel(R.string.appBpPleaseCallPhoneNumber)}",
            acceptButton = labelManager.getLabel(R.string.sbContactUs),
            cancelButton = labelManager.getLabel(R.string.sbClose),
            icon = R.drawable.headphones_red
        )
        CustomDialogView(
            context = this,
            dialogBody = body,
            acceptButtonClicked = { presenter.onContactUsClicked(labelManager.getLabel(R.string.appBpPleaseCallPhoneNumber)) }
        ).show()
    }

    override fun showNoAvailabilityAlert() {
        val body = DialogBody(
            title = labelManager.getLabel(R.string.errBoGenericModalTitle),
            body = labelManager.getLabel(R.string.errBmModifyDatesNotAllowed),
            acceptButton = labelManager.getLabel(R.string.sbClose),
            icon = R.drawable.ic_error_icon
        )
        // A single close button with no click handler supplied.
        CustomDialogView(this, body).show()
    }

    /**
     * Both info-date callbacks are empty, so these presenter calls change nothing on this screen.
     */
    override fun hideInfoDates() {
    }

    override fun showInfoDates() {
    }
}
