/*
 * Loads an adjusted booking by hash and fills the summary view with occupancy, booking id, price,
 * cancellation details and hotel, then lets the user commit the new dates or open policy links.
 * Each public action runs under a loading dialog, and each interactor result is destructured into
 * an error and a value, where a present error is shown as a service alert. The view is nullable,
 * so every call on it is skipped once it has been cleared.
 */
package com.fenleren.hotelsapp.bookings.adjustedbooking.presenter

import androidx.lifecycle.ViewModel
import com.fenleren.hotelsapp.bookings.adjustedbooking.interactor.GetAdjustedBookingInteractor
import com.fenleren.hotelsapp.bookings.bookingssummary.view.HotelViewModel
import com.fenleren.hotelsapp.bookings.bookingssummary.view.OccupancyViewModel
import com.fenleren.hotelsapp.common.Router
import com.fenleren.hotelsapp.common.extensions.launch
import com.fenleren.hotelsapp.common.interactor.ModifyBookingDatesInteractor
import com.fenleren.hotelsapp.common.presenter.ViewPresenter
import com.fenleren.hotelsapp.common.view.viewmodel.RateConditionsViewModel
import com.fenleren.hotelsapp.domain.AdjustedBooking
import com.fenleren.hotelsapp.domain.Guest
import com.fenleren.hotelsapp.domain.ModifyBookingDates
import com.fenleren.hotelsapp.domain.TypePolicy
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.joinrewards.interactor.GetPolicyInteractor
import com.fenleren.hotelsapp.joinrewards.view.PolicyViewModel
import com.fenleren.hotelsapp.main.router.MainRouter
import com.fenleren.hotelsapp.more.settingsmenu.interactor.GetSettingsInteractor
import com.fenleren.hotelsapp.roomdisplay.root.interactor.GetHotelInteractor

class AdjustedBookingSummaryPresenter(
        override var view: AdjustedBookingSummaryView?,
        private val getBookingsInteractor: GetAdjustedBookingInteractor,
        private val getHotelInteractor: GetHotelInteractor,
        private val modifyDatesInteractor: ModifyBookingDatesInteractor,
        private val policyInteractor: GetPolicyInteractor,
        private val getSettingsInteractor: GetSettingsInteractor,
        private val mainRouter: MainRouter,
        private val router: Router
) : ViewModel(), ViewPresenter<AdjustedBookingSummaryView> {

    fun loadSummary(hash: String) = launch {
        view?.showLoadingDialog(false)
        val (_error, booking) = getBookingsInteractor(hash)
        // When the booking loads, the error shown comes from rendering, which ends with the hotel
        // lookup; if that returns null, or no booking came back, the booking lookup's own error is
        // used instead.
        val error = booking?.let { renderSummary(booking) } ?: _error
        error?.let { view?.showServiceAlertError(it) }
        view?.hideLoadingDialog()
    }

    private suspend fun renderSummary(summary: AdjustedBooking): DomainException? {
        view?.displayOccupancyInfo(OccupancyViewModel(summary.stay, summary.rooms))
        view?.displayBookingId(summary.bookingId)
        // The price summary is shown only when the settings call yields a right value and the
        // booking has a price summary; the settings supply whether taxes count as included.
        getSettingsInteractor(Unit).right().map {
            summary.priceSummary?.let { priceSummary ->
                view?.displayPriceSummary(priceSummary, summary.bookingNotes, summary.promotionCode, it.isTaxIncluded, summary.stay.rate.conditions.cancellationPoliciesExtended?.freeCancellationUpTo)
            }
        }
        view?.setupApplyButton(summary)
        view?.setConditionsPrice(summary.priceSummary?.totalWithTax?.formattedAmount)
        view?.setCancellationAndRateDetails(summary)
        // The hotel fetch runs last, after every booking field is on screen, and its error becomes
        // the result of rendering.
        return getAndRenderHotel(summary)
    }

    private suspend fun getAndRenderHotel(summary: AdjustedBooking): DomainException? {
        val (error, hotel) = getHotelInteractor(summary.stay.hotelCode)
        // A missing hotel leaves the hotel section unfilled, and only the error goes back.
        hotel?.let { view?.displayHotel(HotelViewModel(it)) }
        return error
    }

    fun goBack() {
        mainRouter.goToBack()
    }

    /**
     * On success the screen closes through the main router; the loading dialog is hidden
     * afterwards in both cases.
     */
    fun onApplyClicked(summary: AdjustedBooking) = launch {
        view?.showLoadingDialog()
        // The change is always sent as committed, and every room's reservation id is included so
        // all rooms move to the new dates together.
        val (error, modifying) = modifyDatesInteractor(ModifyBookingDatesInteractor.Request(bookingId = summary.bookingId,
                modifyDates = ModifyBookingDates(mainGuest = Guest(summary.customer),
                        checkInDate = summary.stay.checkInDate, checkOutDate = summary.stay.checkOutDate,
                        commit = true,
                        roomReservationIds = summary.rooms.map { it.reservationId })))
        error?.let { view?.showServiceAlertError(it) }
        modifying?.let { goBack() }
        view?.hideLoadingDialog()
    }

    fun openCancellationAndRateDetails(summary: AdjustedBooking) {
        router.navigateToRateConditions(RateConditionsViewModel(summary.stay))
    }

    fun openTermsOfSale() {
        openCheckLink(TypePolicy.TERMS_OF_SALE)
    }

    fun openPrivacyPolicy() {
        openCheckLink(TypePolicy.PRIVACY_POLICY)
    }

    fun openContactUs() {
        router.navigateToContact()
    }

    fun openRateDetails() {
        openCheckLink(TypePolicy.REWARDS_TERMS_CONDITIONS)
    }

    /**
     * Resolves the link for the given policy type and opens it in a policy dialog; the loading
     * dialog is hidden before the dialog opens or the error alert shows.
     */
    private fun openCheckLink(type: TypePolicy) = launch {
        view?.showLoadingDialog(false)
        val (error, link) = policyInteractor(type)
        view?.hideLoadingDialog()
        link?.let { router.navigateToPolicyDialog(PolicyViewModel(link)) }
        error?.let { view?.showServiceAlertError(it) }
    }

    override fun start() {
        //Useless in this context
    }
}
