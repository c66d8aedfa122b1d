/*
 * Drives a calendar screen for choosing stay dates. start() fills the view from the injected
 * SearchPreferences and, when a hotel code is present, asks SeeAvailabilityInteractor for
 * available dates before drawing the calendar. Paging to another month repeats the availability
 * query for that month and refreshes the days. Date choices from the calendar or the view are
 * written straight into the one SearchPreferences instance, which onApplyClicked then checks
 * against the minimum stay before routing on. Coroutine work runs through launch, and every view
 * call uses view?, so it is skipped while no view is attached.
 */
package com.fenleren.hotelsapp.offers.offerscalendar.presenter

import androidx.lifecycle.ViewModel
import com.fenleren.hotelsapp.common.Router
import com.fenleren.hotelsapp.common.extensions.launch
import com.fenleren.hotelsapp.common.extensions.plusDays
import com.fenleren.hotelsapp.common.extensions.toList
import com.fenleren.hotelsapp.common.interactor.GetUserInformationInteractor
import com.fenleren.hotelsapp.common.interactor.SeeAvailabilityInteractor
import com.fenleren.hotelsapp.common.presenter.ViewPresenter
import com.fenleren.hotelsapp.common.view.components.CalendarDatesViewModel
import com.fenleren.hotelsapp.domain.AvailableDatesInput
import com.fenleren.hotelsapp.domain.SearchPreferences
import com.fenleren.hotelsapp.searchbar.root.interactor.SaveSearchPreferencesInteractor
import org.threeten.bp.LocalDate

/**
 * searchPreferences is held as one mutable object: the setters, the calendar callback and
 * onDatesSelected change it, and onApplyClicked and onSeeOtherRatesClicked pass it on.
 */
class OffersCalendarPresenter(
        override var view: OffersCalendarView?,
        private val seeAvailabilityInteractor: SeeAvailabilityInteractor,
        private val saveSearchPreferencesInteractor: SaveSearchPreferencesInteractor,
        private val getUserInformationInteractor: GetUserInformationInteractor,
        private val searchPreferences: SearchPreferences,
        private val hotelCode: String?,
        private val showOtherRates: Boolean?,
        val router: Router
) : ViewModel(), ViewPresenter<OffersCalendarView> {

    override fun start() {
        launch {
            setSearchPreferences(searchPreferences)
            // Without a hotel code no availability can be queried, so the calendar is drawn only
            // from the stored range, and only when both reservation bounds are set;
            // see-other-rates stays hidden.
            if (hotelCode == null) {
                if (searchPreferences.reservationStart != null && searchPreferences.reservationEnd != null) {
                    showRangeOfDays(searchPreferences)
                }
                view?.toggleSeeOtherRates(false)
            } else {
                showAvailabilityDays()
                view?.toggleSeeOtherRates(showOtherRates ?: false)
            }
        }
    }

    fun setSearchPreferences(prefs: SearchPreferences) {
        view?.setSearchPreferences(prefs)
    }

    private suspend fun showAvailabilityDays() {
        val hotel = hotelCode ?: return
        // Example: a check-in on the 14th gives the 1st of that month, then the last day of the
        // previous month; with a minimum stay of 2, the query's check-out is two days after that.
        val firstDayOfMonth = searchPreferences.checkInDate.withDayOfMonth(1)
        // Availability is requested starting from the last day of the previous month
        val firstDayFirstMonth = firstDayOfMonth.minusDays(1)
        val onDate = firstDayFirstMonth.plusDays(
                searchPreferences.minimumNightsStay
        )

        val newSearch = SearchPreferences(
                specialRateId = searchPreferences.specialRateId,
                checkInDate = firstDayFirstMonth,
                checkOutDate = onDate,
                searchOccupancy = searchPreferences.searchOccupancy,
                promotionalCode = searchPreferences.promotionalCode
        )

        view?.showLoadingDialog()
        val input = AvailableDatesInput(newSearch, hotelCode = hotel)
        // The interactor result is destructured into an alert error and an available range; either
        // may be null, and each is handled on its own.
        val (alertError, availableRange) = seeAvailabilityInteractor.invoke(input)
        availableRange?.let {
            // The calendar and the apply button are set up inside the map over the right() value
            // of the user-information result.
            getUserInformationInteractor.invoke(Unit)
                    .right().map { userInfo ->
                        view?.displayCalendar(createCalendarViewModel(searchPreferences), availableRange)
                        view?.toggleApplyButton(true)
                    }
        }
        alertError?.let { view?.showServiceAlertError(alertError) }
        view?.hideLoadingDialog()
    }

    private fun showRangeOfDays(searchPreferences: SearchPreferences) {
        view?.displayCalendar(
                createCalendarViewModel(searchPreferences),
                searchPreferences.availableRange?.toList()
        )
        view?.toggleApplyButton(true)
    }

    private fun createCalendarViewModel(searchPreferences: SearchPreferences): CalendarDatesViewModel {
        // The calendar reports the first chosen range through firstRangeSelected, which writes
        // both dates back into searchPreferences.
        return CalendarDatesViewModel(searchPreferences, firstRangeSelected = { startDate, endDate ->
            setCheckInDate(startDate)
            setCheckOutDate(endDate)
        })
    }

    fun setCheckInDate(checkInDate: LocalDate) {
        searchPreferences.checkInDate = checkInDate
    }

    fun setCheckOutDate(checkOutDate: LocalDate) {
        searchPreferences.checkOutDate = checkOutDate
    }

    fun onNextMonthClicked(firstDayOfMonth: LocalDate) {
        launch {
            // Unlike showAvailabilityDays, the query starts at the given first day itself, not the
            // day before it; nothing happens without a hotel code.
            val hotel = hotelCode ?: return@launch

            val onDate = firstDayOfMonth.plusDays(
                    searchPreferences.minimumNightsStay
            )

            val newSearch = SearchPreferences(
                    specialRateId = searchPreferences.specialRateId,
                    checkInDate = firstDayOfMonth,
                    checkOutDate = onDate,
                    searchOccupancy = searchPreferences.searchOccupancy,
                    promotionalCode = searchPreferences.promotionalCode
            )

            view?.showLoadingDialog()
            val input = AvailableDatesInput(newSearch, hotelCode = hotel)
            val (alertError, availableRange) = seeAvailabilityInteractor.invoke(input)
            // The loading dialog is hidden before results are applied, whereas
            // showAvailabilityDays hides it last.
            view?.hideLoadingDialog()
            availableRange?.let { view?.refreshAvailableDays(availableRange) }
            alertError?.let { view?.showServiceAlertError(alertError) }
        }
    }

    fun onDatesSelected(checkInDate: LocalDate, checkOutDate: LocalDate) {
        searchPreferences.checkInDate = checkInDate
        searchPreferences.checkOutDate = checkOutDate
        view?.toggleApplyButton(true)
    }

    fun onDatesUnselected() {
        view?.toggleApplyButton(false)
    }

    fun onApplyClicked() {
        // Dates can be confirmed only when the selected stay covers at least minimumNightsStay
        // nights; otherwise a dialog is shown and no navigation happens.
        if (searchPreferences.numberOfNights < searchPreferences.minimumNightsStay) {
            view?.showNotEnoughNightsDialog()
        } else {
            router.goToOffersDetail(searchPreferences)
        }
    }

    fun onSeeOtherRatesClicked() {
        launch {
            // Both also blocks and the final hide run only while a view is attached; with no view,
            // the preferences are neither changed nor saved.
            view
                    ?.also {
                        searchPreferences.promotionalCode = null
                        // Other rates are searched without the promo code, and the
                        // corporateAccount and pac rate ids fall back to lowest.
                        if (searchPreferences.specialRateId == "corporateAccount"
                                || searchPreferences.specialRateId == "pac") {
                            searchPreferences.specialRateId = "lowest"
                        }
                        it.showLoadingDialog()
                    }
                    ?.also {
                        val (alertError, canContinue) = saveSearchPreferencesInteractor.invoke(searchPreferences)
                        // A non-null canContinue from the save leads to the room display for this
                        // hotel; an alert error is shown independently of that.
                        if (canContinue != null) {
                            hotelCode?.let { router.navigateToRoomDisplay(hotelCode, true, searchPreferences.specialRate) }
                        }
                        alertError?.also { error -> it.showServiceAlertError(error) }
                    }
                    ?.hideLoadingDialog()
        }
    }

}
