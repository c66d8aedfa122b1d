/*
 * Drives the cancel-booking screen by reporting screen analytics on start, sending the
 * cancellation request through the interactor when the user confirms, and using the main router to
 * move on. On success, the returned booking is stored on the passed reservation before navigation,
 * so the confirmation screen receives it. Errors are shown through the view, which may be null.
 */
package com.fenleren.hotelsapp.bookings.cancelbooking.presenter

import androidx.lifecycle.ViewModel
import com.fenleren.hotelsapp.bookings.cancelroom.interactor.CancelBookingInteractor
import com.fenleren.hotelsapp.common.analytics.TagManager
import com.fenleren.hotelsapp.common.analytics.TealiumEventsTitle
import com.fenleren.hotelsapp.common.analytics.datalayer.ScreenCategory
import com.fenleren.hotelsapp.common.analytics.datalayer.ScreenName
import com.fenleren.hotelsapp.common.extensions.launch
import com.fenleren.hotelsapp.common.presenter.ViewPresenter
import com.fenleren.hotelsapp.domain.BookingRequest
import com.fenleren.hotelsapp.domain.CancelReservation
import com.fenleren.hotelsapp.domain.CancelReservationInfo
import com.fenleren.hotelsapp.main.router.MainRouter

class CancelBookingPresenter(
    override var view: CancelBookingView?,
    private val cancelRoomInteractor: CancelBookingInteractor,
    private val mainRouter: MainRouter,
    private val tagManager: TagManager
) : ViewModel(),
    ViewPresenter<CancelBookingView> {

    /**
     * Adds the screen data layer first and then tracks the view, both under the same screen name.
     */
    override fun start() {
        tagManager.addScreenDataLayer(
            ScreenName.SCREENREWARDSMYRESCANCELRES.title,
            ScreenCategory.CATEGORYREWARDS.title
        )
        tagManager.trackView(ScreenName.SCREENREWARDSMYRESCANCELRES.title)
    }

    /**
     * When user confirms cancellation on Cancel Booking screen.
     */
    fun onConfirmCancelButtonClicked(
        cancelReservation: CancelReservation,
        cancelReservationInfo: CancelReservationInfo
    ) {
        launch {
            // Uses the stay's hotel code when a stay is present, otherwise the one from the cancel
            // policies.
            val hotel = cancelReservation.stay?.hotelCode ?: cancelReservation.cancelPolicies.hotelCode
            val (err, cancelBooking) = cancelRoomInteractor(
                CancelBookingInteractor.Request(
                    cancelReservation.cancelPolicies.bookingId,
                    hotel,
                    cancelReservation.reservationId
                )
            )
            // The two checks are independent: a booking and an error are each handled if present,
            // and neither branch stops the other.
            if (cancelBooking != null) {
                tagManager.trackEvent(TealiumEventsTitle.CANCELLATION_SUCCESSFUL.title)
                cancelReservation.cancelBooking = cancelBooking
                mainRouter.navigateToConfirmCancelBooking(cancelReservation, cancelReservationInfo)
            }
            if (err != null) {
                view?.showServiceAlertError(err)
            }
        }
    }

    /**
     * Returns to the bookings summary for the given request without cancelling anything.
     */
    fun onBackButtonClicked(bookingRequest: BookingRequest) {
        mainRouter.navigateToBookingsSummary(bookingRequest)
    }
}
