/*
 * Drives a date-picking calendar for a hotel offer. It loads the hotel's available days, records
 * the stay the user picks into the shared search preferences, and saves them before routing to
 * room display. start() must run first, because it sets initialSpecialRateId, which every later
 * rate change reads. Availability results pass through the offer-range and hotel-status filters
 * before the view sees them. Each async step shows the loading dialog and hides it once the
 * interactor answers.
 */
package com.fenleren.hotelsapp.offers.smartCalendar.presenter

import androidx.lifecycle.ViewModel

import com.fenleren.hotelsapp.common.Router
import com.fenleren.hotelsapp.common.extensions.launch
import com.fenleren.hotelsapp.common.extensions.plusDays
import com.fenleren.hotelsapp.common.extensions.toList
import com.fenleren.hotelsapp.common.interactor.SeeAvailabilityInteractor
import com.fenleren.hotelsapp.common.presenter.ViewPresenter
import com.fenleren.hotelsapp.common.view.components.CalendarDatesViewModel
import com.fenleren.hotelsapp.domain.AvailableDatesInput
import com.fenleren.hotelsapp.domain.HotelStatusCode
import com.fenleren.hotelsapp.domain.RateSearchType
import com.fenleren.hotelsapp.domain.SearchPreferences
import com.fenleren.hotelsapp.searchbar.root.interactor.SaveSearchPreferencesInteractor
import com.fenleren.hotelsapp.searchbar.root.interactor.ValidatePromotionalCodeInteractor
import com.fenleren.hotelsapp.searchbar.router.SearchBarRouter

import org.threeten.bp.LocalDate

class SmartCalendarPresenter(
    override var view: SmartCalendarView?,
    private val seeAvailabilityInteractor: SeeAvailabilityInteractor,
    private val saveSearchPreferencesInteractor: SaveSearchPreferencesInteractor,
    private val validatePromotionalCodeInteractor: ValidatePromotionalCodeInteractor,
    private var searchPrefs: SearchPreferences,
    private val hotelCode: String?,
    private val hotelStatusCode: HotelStatusCode?,
    private val showOtherRates: Boolean?,
    private val minLOSConditionMet: Boolean?,
    val router: Router,
    private val searchBarRouter: SearchBarRouter
) : ViewModel(), ViewPresenter<SmartCalendarView> {
    /**
     * Set in start(), and checkPromotionalCode compares against it so the promo field is only
     * toggled when the rate actually changes. Reading it before start() throws.
     */
    private lateinit var initialSpecialRateId: String
    /**
     * Id of the promo rate whose field was last reset. Going from promo rate A to a non-promo rate
     * and back to A does not reset A's typed code, because this still holds A.
     */
    private var rateSearchTypeSelected = ""

    val searchPreferences: SearchPreferences
        get() = searchPrefs

    override fun start() {
        launch {
            initialSpecialRateId = searchPrefs.specialRateId
            // Availability is only requested when a hotel code exists. The rest of the setup runs
            // regardless.
            if (hotelCode != null) showAvailabilityDays(searchPrefs)
            // When the minimum-stay condition is met, only the minimum nights are shown, and the
            // other-rates and special-rate setup is skipped.
            if (minLOSConditionMet == true) view?.showAvailability(searchPrefs.minimumNightsStay)
            else {
                if (hotelCode != null && showOtherRates == true) view?.showSeeOtherRates()
                else view?.hideSeeOtherRates()
                setRateSearchType()
            }
            view?.displayOccupancy(searchPrefs.searchOccupancy)
        }
    }

    private fun setRateSearchType() {
        view?.apply {
            val specialRateName = searchPrefs.specialRate.name
            // Corporate account and Pac rates pass null instead of their name. Every other rate
            // passes its name.
            toggleSpecialRate(
                when (searchPrefs.specialRate) {
                    is RateSearchType.CorporateAccount, is RateSearchType.Pac -> null
                    else -> specialRateName
                }
            )
        }
        // On the first call from start() the ids still match, so the promo field is left as it is.
        checkPromotionalCode()
    }

    fun onOccupancyClicked() = router.navigateToOccupancy(searchPrefs)

    private fun showAvailabilityDays(searchPref: SearchPreferences) {
        launch {
            val hotelId = hotelCode ?: return@launch
            view?.showLoadingDialog()
            // Start the availability search on the last day of the previous month
            val defaultCheckInDate = searchPref.checkInDate.withDayOfMonth(1).minusDays(1)
            // Check-out is the start date plus the minimum stay. With 2 nights, that is the 2nd of
            // the check-in month.
            val defaultCheckOutDate = defaultCheckInDate.plusDays(searchPref.minimumNightsStay)
            val minimumNightsStay = searchPref.minimumNightsStay
            val input = AvailableDatesInput(
                searchPreferences = SearchPreferences(
                    specialRateId = searchPref.specialRateId,
                    checkInDate = defaultCheckInDate,
                    checkOutDate = defaultCheckOutDate,
                    searchOccupancy = searchPref.searchOccupancy,
                    promotionalCode = searchPref.promotionalCode,
                    minimumNightsStay = minimumNightsStay
                ),
                hotelCode = hotelId
            )
            val (result, dates) = seeAvailabilityInteractor(input)
            dates?.let { availableDates ->
                view?.apply {
                    // A null minLOSConditionMet counts as not met, so the notice shows unless the
                    // hotel is pre-booking or the condition is true.
                    toggleAvailabilityNotice(hotelStatusCode != HotelStatusCode.PRE_BOOKING && minLOSConditionMet != true)
                    // The calendar reports the user's picks through onDatesSelected, which writes
                    // them into searchPrefs.
                    displayCalendar(
                        CalendarDatesViewModel(searchPref, ::onDatesSelected),
                        filterValidDays(availableDates)
                    )
                    hideLoadingDialog()
                }
            }
            result?.let {
                view?.apply {
                    showServiceAlertError(it)
                    hideLoadingDialog()
                }
            }
        }
    }

    fun setCheckInDate(checkInDate: LocalDate) {
        searchPrefs.checkInDate = checkInDate
    }

    /**
     * Fetches availability for the month just shown, using its first and last day as check-in and
     * check-out. The loading dialog is hidden whatever the outcome.
     */
    fun onNextMonthClicked(firstDayOfMonth: LocalDate, lastDayOfMonth: LocalDate) {
        launch {
            val hotelId = hotelCode ?: return@launch
            view?.showLoadingDialog()
            val specialRate = SearchPreferences(
                specialRateId = searchPrefs.specialRateId,
                checkInDate = firstDayOfMonth,
                checkOutDate = lastDayOfMonth,
                searchOccupancy = searchPrefs.searchOccupancy,
                promotionalCode = searchPrefs.promotionalCode
            )
            val input = AvailableDatesInput(
                searchPreferences = specialRate,
                hotelCode = hotelId
            )
            val (result, dates) = seeAvailabilityInteractor(input)
            dates?.let { view?.refreshAvailableDays(filterValidDays(it)) }
            result?.let { view?.showServiceAlertError(it) }
            view?.hideLoadingDialog()
        }
    }

    /**
     * Dates are stored even when equal. Apply is only enabled for a range of at least one night,
     * and a same-day pick leaves the button as it was.
     */
    fun onDatesSelected(checkInDate: LocalDate, checkOutDate: LocalDate) {
        searchPrefs.checkInDate = checkInDate
        searchPrefs.checkOutDate = checkOutDate
        view?.setDateRange(checkInDate, checkOutDate)
        if (checkInDate != checkOutDate) view?.enableApplyButton()
    }

    fun onDatesUnselected() {
        view?.disableApplyButton()
    }

    fun onApplyClicked() {
        launch {
            // For example, 1 night against a 2-night minimum shows the dialog, and nothing is
            // saved.
            if (searchPrefs.numberOfNights < searchPrefs.minimumNightsStay) view?.showNotEnoughNightsDialog()
            else {
                val view = this@SmartCalendarPresenter.view ?: return@launch
                // The promo code is only taken from the field while it is visible. Otherwise the
                // stored code is kept.
                if (view.isPromotionalCodeVisible()) {
                    this@SmartCalendarPresenter.searchPrefs.promotionalCode = view.getPromotionalCode()
                }
                view.showLoadingDialog()
                // Only the saved copy is flagged as an offer search. searchPrefs itself keeps its
                // flag.
                val (error, success) = saveSearchPreferencesInteractor(searchPrefs.copy(isAnOfferSearch = true))
                success?.run {
                    // A null code counts as empty. With a code, validatePromotionalCode takes over
                    // hiding the dialog and navigating.
                    if (searchPrefs.promotionalCode?.isNotEmpty() ?: false) {
                        validatePromotionalCode(searchPrefs)
                    } else {
                        view.hideLoadingDialog()
                        hotelCode?.let { router.navigateToRoomDisplay(it, true, searchPrefs.specialRate) }
                    }
                }
                error?.let {
                    view.apply {
                        showServiceAlertError(it)
                        hideLoadingDialog()
                    }
                }
            }
        }
    }

    /**
     * Clears the promo code and turns corporate account or Pac rates into "lowest" before saving.
     * These changes stay in searchPrefs even if the save fails.
     */
    fun onSeeOtherRatesClicked() {
        launch {
            val view = view ?: return@launch

            with(searchPrefs) {
                promotionalCode = null
                if (specialRateId == "corporateAccount"
                    ||
                    specialRateId == "pac"
                )
                    specialRateId = "lowest"
            }

            view.showLoadingDialog()
            val (error, success) = saveSearchPreferencesInteractor(searchPrefs)
            // Navigation uses the rate as rewritten above.
            success?.run { hotelCode?.let { router.navigateToRoomDisplay(it, true, searchPrefs.specialRate) } }
            error?.let { view.showServiceAlertError(it) }
            view.hideLoadingDialog()
        }
    }

    /**
     * Runs after a successful save, while the dialog from onApplyClicked is still showing. It
     * hides that dialog once validation answers. A null code is sent as an empty string.
     */
    private fun validatePromotionalCode(searchPreferences: SearchPreferences) {
        launch {
            val input = ValidatePromotionalCodeInteractor.Request(
                searchPreferences.specialRateId,
                searchPreferences.promotionalCode.orEmpty(),
                hotelCode
            )
            val (error, success) = validatePromotionalCodeInteractor(input)
            success?.run {
                if (hotelCode != null) {
                    router.navigateToRoomDisplay(hotelCode, true, searchPreferences.specialRate)
                }
            }
            error?.let { view?.showServiceAlertError(it) }
            view?.hideLoadingDialog()
        }
    }

    /**
     * Replaces the whole preferences object, then re-applies the occupancy, the rate label and
     * possibly the promo field for the new rate.
     */
    fun onSearchPreferencesChange(searchPreferences: SearchPreferences) {
        launch {
            searchPrefs = searchPreferences
            view?.apply {
                displayOccupancy(searchPrefs.searchOccupancy)
                setRateSearchType()
            }
        }
    }

    fun onSpecialRatesClicked() = searchBarRouter.navigateToSpecialRates(searchPrefs)

    /**
     * Does nothing unless the special rate id changed since the last check. It then shows the
     * promo field for rates with a promo code and hides it otherwise.
     */
    private fun checkPromotionalCode() {
        if (initialSpecialRateId != searchPrefs.specialRateId) {
            initialSpecialRateId = searchPrefs.specialRateId
            if (searchPrefs.specialRate.hasPromoCode) {
                if (rateSearchTypeSelected != searchPrefs.specialRate.id) {
                    view?.resetPromotionalCode()
                    rateSearchTypeSelected = searchPrefs.specialRate.id
                }
                view?.showPromotionalCode()
            } else view?.hidePromotionalCode()
        }
    }

    /**
     * The offer range is applied first. A pre-booking hotel then turns any result into null.
     */
    private fun filterValidDays(days: List<LocalDate>) =
        filterByHotelStatus(filterHotelDaysByOfferAvailability(days))

    /**
     * With no available range every day is kept. Otherwise only days inside it remain, in the
     * original order and without duplicates; for example, days 1 to 10 against a range of 5 to 20
     * give 5 to 10.
     */
    private fun filterHotelDaysByOfferAvailability(days: List<LocalDate>) =
        searchPrefs.availableRange?.toList()?.run { days.intersect(this).toList() } ?: days

    // Pre-booking hotels show no selectable days
    private fun filterByHotelStatus(days: List<LocalDate>) =
        if (hotelStatusCode == HotelStatusCode.PRE_BOOKING) null else days
}
