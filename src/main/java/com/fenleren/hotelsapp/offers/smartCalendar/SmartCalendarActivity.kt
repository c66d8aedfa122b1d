/*
 * An Android screen where the user picks stay dates on a calendar, along with rooms, a special
 * rate and a promotional code. Launch extras are packed into a SmartCalendarDto and passed, with
 * the activity itself, to a Koin-provided SmartCalendarPresenter. Calendar gestures and taps are
 * forwarded to the presenter, which calls back through the SmartCalendarView overrides to render
 * dates, toggle controls and show dialogs. Reading presenter.searchPreferences in initViews
 * creates the lazy presenter before bindWithPresenter runs.
 */
package com.fenleren.hotelsapp.offers.smartCalendar

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.fenleren.hotelsapp.common.SEARCH_PREFERENCES_RC
import com.google.gson.Gson
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.BaseActivity
import com.fenleren.hotelsapp.common.extensions.bindWithPresenter
import com.fenleren.hotelsapp.common.extensions.daysUntil
import com.fenleren.hotelsapp.common.extensions.labelManager
import com.fenleren.hotelsapp.common.extensions.setOnClickListenerCustom
import com.fenleren.hotelsapp.common.view.components.CalendarDatesViewModel
import com.fenleren.hotelsapp.common.view.components.CustomDialogView
import com.fenleren.hotelsapp.domain.DialogBody
import com.fenleren.hotelsapp.domain.HotelStatusCode
import com.fenleren.hotelsapp.domain.SearchOccupancy
import com.fenleren.hotelsapp.domain.SearchPreferences
import com.fenleren.hotelsapp.domain.formatRooms
import com.fenleren.hotelsapp.offers.smartCalendar.presenter.SmartCalendarPresenter
import com.fenleren.hotelsapp.offers.smartCalendar.presenter.SmartCalendarView
import kotlinx.android.synthetic.main.activity_offers_smart_calendar.*
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.threeten.bp.LocalDate
class SmartCalendarActivity : BaseActivity(), SmartCalendarView {

  /**
   * Read once, on first use; it stays null when the extra is absent, and the same value is passed
   * on every displayCalendar render.
   */
  private val minDate by lazy { intent?.getSerializableExtra("extra_calendar_min_date") as LocalDate? }

  /**
   * The preferences cast is non-null, so launching without that extra throws on first access. A
   * missing boolean extra reads as false, but is null when the intent has no extras at all.
   */
  val presenter by viewModel<SmartCalendarPresenter> {
    parametersOf(this, this, with(intent) {
      SmartCalendarDto(
        extras?.getSerializable("extra_calendar_preferences") as SearchPreferences,
        extras?.getString("hotel_code_extra"),
        Gson().fromJson(extras?.getString("extra_calendar_hotel_status"), HotelStatusCode::class.java),
        extras?.getBoolean("show_other_rates_extra"),
        extras?.getBoolean("min_los_calendar")
      )
    })
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_offers_smart_calendar)
    initViews()
    bindWithPresenter(presenter)
  }

  private fun initViews() {
    calendarView.setSearchPreferences(presenter.searchPreferences)
    initToolbar(labelManager.getLabel(R.string.appSrSelectDates))
    initCalendar()
    promotionalCodeInputLayout.hint = labelManager.getLabel(R.string.appBpTypeYourPromotionalCode)
    applyButton.setOnClickListenerCustom { presenter.onApplyClicked() }
    roomsInputLayout.setOnClickListenerCustom { presenter.onOccupancyClicked() }
    specialRateInputLayout.setOnClickListenerCustom { presenter.onSpecialRatesClicked() }
    seeOtherRatesTextView.onLinkClickListener = { presenter.onSeeOtherRatesClicked() }
  }

  /**
   * showAvailability later replaces the date-selected listener set here.
   */
  private fun initCalendar() {
    calendarView.setOnRangeSelectedListener { startDay, endDay -> onRangeClicked(startDay, endDay) }
    calendarView.setOnDateSelectedListener { date, selected -> onDateClicked(date, selected) }
  }

  private fun onRangeClicked(startDay: LocalDate, endDay: LocalDate) {
    presenter.onDatesSelected(startDay, endDay)
  }

  /**
   * onDatesUnselected runs on every single-date tap, including a tap that selects a date, right
   * after setCheckInDate.
   */
  private fun onDateClicked(date: LocalDate, selected: Boolean) {
    if (selected) {
      presenter.setCheckInDate(date)
    }
    presenter.onDatesUnselected()
  }

  /**
   * The month-change listener is re-registered on each render. The available days are replaced
   * only when a list is given, so null keeps the previous set.
   */
  override fun displayCalendar(calendarDatesViewModel: CalendarDatesViewModel, availableDaysList: List<LocalDate>?) {
    calendarView.render(calendarDatesViewModel, minDate)
    availableDaysList?.let { list -> calendarView.setAvailableDays(list) }
    calendarView.setOnMonthChangedListener { startDay, endDay -> presenter.onNextMonthClicked(startDay, endDay) }
  }

  override fun enableApplyButton() {
    applyButton.isEnabled = true
  }

  override fun disableApplyButton() {
    applyButton.isEnabled = false
  }

  override fun refreshAvailableDays(availableDates: List<LocalDate>?) {
    availableDates?.let { list -> calendarView.setAvailableDays(list) }
  }

  override fun toggleAvailabilityNotice(show: Boolean) {
    seeOtherRatesTextView.visibility = if (show) View.VISIBLE else View.GONE
  }

  /**
   * From here on, single-date taps no longer reach the presenter. They only reset the range panel
   * and mark the tapped date as its first date. The label is a plural chosen by minLOS, for
   * example the form for 3 when minLOS is 3.
   */
  override fun showAvailability(minLOS: Int) {
    calendarMinLOSLabel.text = labelManager.getPlurals(R.string.srThereAreNoAvailableRoomsMinNight1, minLOS)
    calendarMinLOSLabel.visibility = View.VISIBLE
    calendarDateRange.visibility = View.VISIBLE
    calendarView.setOnDateSelectedListener { date, selected ->
      calendarDateRange.clearAll()
      if (selected) {
        calendarDateRange.firstDateSelected(date)
      }
    }
  }

  /**
   * The third argument is the daysUntil value from check-in to check-out.
   */
  override fun setDateRange(checkInDate: LocalDate, checkOutDate: LocalDate) {
    calendarDateRange.setupAvailability(
      checkInDate,
      checkOutDate,
      checkInDate.daysUntil(checkOutDate)
    )
  }

  /**
   * Only an OK result for SEARCH_PREFERENCES_RC is handled. The cast is non-null, so a missing
   * data intent or extra throws instead of being ignored.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    if (resultCode == RESULT_OK && requestCode == SEARCH_PREFERENCES_RC) {
      val searchPreferences = data?.getSerializableExtra("extra_search_bar_preferences") as SearchPreferences
      presenter.onSearchPreferencesChange(searchPreferences)
    }
  }

  override fun displayOccupancy(searchOccupancy: List<SearchOccupancy>) {
    roomsInputLayout.description = searchOccupancy.formatRooms(labelManager)
    roomsInputLayout.visibility = View.VISIBLE
  }

  /**
   * A null name hides the field, and the null description is still assigned.
   */
  override fun toggleSpecialRate(name: String?) {
    specialRateInputLayout.visibility = if (name == null) View.GONE else View.VISIBLE
    specialRateInputLayout.description = name
  }

  /**
   * The presenter can query this to decide whether to show or hide the code field.
   */
  override fun isPromotionalCodeVisible() = promotionalCodeInputLayout.visibility == View.VISIBLE

  override fun showPromotionalCode() {
    promotionalCodeInputLayout.visibility = View.VISIBLE
  }

  override fun hidePromotionalCode() {
    promotionalCodeInputLayout.visibility = View.GONE
  }

  override fun resetPromotionalCode() {
    // This clears the text in place. The field's visibility is changed only by showPromotionalCode
    // and hidePromotionalCode.
    promotionalCodeEditText.text?.clear()
  }

  override fun getPromotionalCode(): String = promotionalCodeEditText.text.toString()

  override fun showSeeOtherRates() {
    seeOtherRatesTextView.toggleLink(true)
  }

  override fun hideSeeOtherRates() {
    seeOtherRatesTextView.toggleLink(false)
  }

  override fun showNotEnoughNightsDialog() {
    CustomDialogView(
      this,
      DialogBody("", labelManager.getLabel(R.string.errOffNotEnoughNightsSelected)),
      isError = true
    ).show()
  }

  /**
   * This dialog is built with no DialogBody, unlike the not-enough-nights dialog.
   */
  override fun showNotAvailableDaysDialog() {
    CustomDialogView(this, isError = true).show()
  }
}

/**
 * The values of these keys must match the string literals the activity reads from its intent.
 * Changing one here without the other breaks that lookup.
 */
internal const val EXTRA_SMART_CALENDAR_PREFERENCES = "extra_calendar_preferences"

internal const val EXTRA_SMART_CALENDAR_HOTEL_STATUS = "extra_calendar_hotel_status"

internal const val OFFERS_HOTEL_CODE_EXTRA = "hotel_code_extra"

internal const val EXTRA_SMART_CALENDAR_MIN_DATE = "extra_calendar_min_date"

internal const val MIN_LOS_CALENDAR = "min_los_calendar"
