/*
 * Calendar presenter for changing the dates of an existing booking: each picked range is checked
 * against the night limit and also through ModifyBookingDatesInteractor, with the loading dialog
 * shown during the call. The hash returned by the latest check is stored, and Apply hands it back
 * through the router.
 */
package com.fenleren.hotelsapp.searchbar.calendar.presenter

import com.fenleren.hotelsapp.common.Router
import com.fenleren.hotelsapp.common.analytics.EventCreator
import com.fenleren.hotelsapp.common.analytics.TagManager
import com.fenleren.hotelsapp.common.analytics.search.view.SearchCalendarScreenEvent
import com.fenleren.hotelsapp.common.interactor.ModifyBookingDatesInteractor
import com.fenleren.hotelsapp.domain.Customer
import com.fenleren.hotelsapp.domain.Guest
import com.fenleren.hotelsapp.domain.ModifyBookingDates
import com.fenleren.hotelsapp.domain.SearchPreferences
import com.fenleren.hotelsapp.searchbar.calendar.view.CalendarType
import org.threeten.bp.LocalDate

class ModifyDatesCalendarPresenter(
    calendarView: CalendarView,
    private val modifyBookingDatesInteractor: ModifyBookingDatesInteractor,
    private val reservationIds: List<String>,
    searchPreferences: SearchPreferences,
    bookingId: String?,
    customer: Customer?,
    tagManager: TagManager,
    router: Router

) : CalendarPresenter(calendarView, searchPreferences, tagManager, router) {

    override val calendarType = CalendarType.MODIFY_DATES
    override val analyticsEvent: EventCreator<*> = SearchCalendarScreenEvent
    /**
     * Set only when the constructor got a non-null bookingId and customer; otherwise reading them,
     * as checkAvailability does, throws UninitializedPropertyAccessException.
     */
    private lateinit var bookingId: String
    private lateinit var customer: Customer
    /**
     * Hash from the latest availability check; it is null until a check finishes and is
     * overwritten by every check, including failed ones.
     */
    private var hash: String? = null

    init {
        if (bookingId == null || customer == null) {
            router.goToBack()
        } else {
            this.bookingId = bookingId
            this.customer = customer
        }
    }

    override fun start() {
        // Apply stays off until a picked range passes validation.
        view?.disableApplyButton()
        super.start()
    }

    override suspend fun getValidations(
        checkInDate: LocalDate,
        checkOutDate: LocalDate,
        numberOfNights: Int
    ): List<Validation> {
        // Listed first, so a stay that is too long shows the range alert even when availability
        // also fails.
        val maxRangeValidation = Validation(checkMaxRange(numberOfNights)) { maxRangeError() }
        val availabilityError =
            checkAvailability(checkInDate, checkOutDate)
        val availabilityValidation =
            Validation(availabilityError == null) { availabilityError() }

        return listOf(maxRangeValidation, availabilityValidation)
    }

    private suspend fun checkAvailability(checkInDate: LocalDate, checkOutDate: LocalDate): Throwable? {
        // cancelable is false so the dialog cannot be dismissed by going back while the request
        // is pending.
        view?.showLoadingDialog(cancelable = false)
        // Sends the booking id, guest, dates and room reservation ids with commit set to false;
        // the result splits into an error, where null means the range is available, and a new
        // hash.
        val (error, newHash) = modifyBookingDatesInteractor(
            ModifyBookingDatesInteractor.Request(
                bookingId,
                ModifyBookingDates(
                    Guest(customer),
                    checkInDate,
                    checkOutDate,
                    commit = false,
                    roomReservationIds = reservationIds
                )
            )
        )
        view?.hideLoadingDialog()
        hash = newHash
        return error
    }

    override fun onApplyClicked() {
        // Returns whatever hash the last check stored, which is null if no check has finished.
        router.goBackWithHashResult(hash)
    }

    /**
     * Handler for a failed availability check: it shows the alert and resets the calendar to its
     * initial range.
     */
    internal fun availabilityError() {
        view?.showNoAvailabilityAlert()
        resetCalendar()
    }
}
