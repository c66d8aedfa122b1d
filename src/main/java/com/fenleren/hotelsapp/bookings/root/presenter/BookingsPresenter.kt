/*
 * Drives the find-your-reservation form. Focus and search events validate the three fields through
 * the view. A search with all three fields filled fetches the booking inside launch, then shows a
 * cancelled or past notice or navigates to the summary. A failed lookup shows an alert and sends a
 * form-error analytics event. The view is nullable, so it is always reached through safe calls.
 */
package com.fenleren.hotelsapp.bookings.root.presenter

import androidx.lifecycle.ViewModel
import com.fenleren.hotelsapp.bookings.root.interactor.GetBookingsInteractor
import com.fenleren.hotelsapp.common.Router
import com.fenleren.hotelsapp.common.analytics.TagManager
import com.fenleren.hotelsapp.common.analytics.TealiumEventsTitle
import com.fenleren.hotelsapp.common.analytics.datalayer.ScreenCategory
import com.fenleren.hotelsapp.common.analytics.datalayer.ScreenName
import com.fenleren.hotelsapp.common.extensions.launch
import com.fenleren.hotelsapp.common.presenter.ViewPresenter
import com.fenleren.hotelsapp.domain.BookingRequest
import com.fenleren.hotelsapp.main.router.MainRouter
import org.threeten.bp.LocalDate

class BookingsPresenter(
    override var view: BookingsView?,
    private val getBookingsInteractor: GetBookingsInteractor,
    private val tagManager: TagManager,
    private val router: Router,
    private val mainRouter: MainRouter
) : ViewModel(), ViewPresenter<BookingsView> {

    companion object {
        /**
         * Matched exactly against each room's stayStatus, so letter case matters.
         */
        private const val CANCELLED_STAY_STATUS = "Cancelled"
    }

    override fun start() {
        tagManager.addScreenDataLayer(ScreenName.SCREENREWARDSFINDYOURRESERVATION.title, ScreenCategory.CATEGORYREWARDS.title)
        tagManager.trackView(ScreenName.SCREENREWARDSFINDYOURRESERVATION.title)
    }

    fun onSearchButtonClicked() {
        launch {
            // Errors are refreshed for all three fields before the check, so each missing field is
            // flagged even when no search runs.
            updateFormValidationErrors()
            if (isFirstNameFilled() && isLastNameFilled() && isBookingNumberFilled()) {
                view?.showLoadingDialog(true)

                // The !! operators rely on the fill checks having just passed, which also required
                // a non-null view.
                val request = BookingRequest(
                    firstName = view?.firstName!!,
                    lastName = view?.lastName!!,
                    bookingId = view?.bookingNumber!!)

                // Splits the Either into its error and its detail; each branch below hides the
                // loading dialog itself.
                val (error, bookingDetail) = getBookingsInteractor.invoke(request)

                bookingDetail?.let {
                    view?.hideLoadingDialog()
                    trackEventFormSubmission()

                    // The booking counts as cancelled only when every room is cancelled
                    val containsActiveRoom = it.rooms.any { room -> room.stayStatus != CANCELLED_STAY_STATUS }
                    // Only a checkout strictly before today counts as past: a checkout yesterday
                    // gives true, a checkout today gives false.
                    val isCheckOutExpired = it.stay.checkOutDate.isBefore(LocalDate.now())

                    // Order matters: two Cancelled rooms with a checkout last month show the
                    // cancelled notice, not the past one.
                    when {
                        containsActiveRoom.not() -> view?.showBookingCanceled()
                        isCheckOutExpired -> view?.showBookingPast()
                        else -> mainRouter.navigateToBookingsSummary(request)
                    }
                }

                error?.let {
                    view?.hideLoadingDialog()
                    view?.showServiceAlertError(it)
                    trackEventFormError(it.message)
                }
            }
        }
    }

    fun onSignInButtonClicked() {
        router.navigateToSignInFromBooking()
    }

    private fun trackEventFormSubmission() {
        tagManager.trackEvent(TealiumEventsTitle.FORM_SUBMISSION.title)
    }

    /**
     * A null message is sent as an empty string, because the map holds non-null values.
     */
    private fun trackEventFormError(errorMessage: String?) {
        val forError = hashMapOf<String, String>()
        forError["form_name"] = "find_your_reservation_form"
        forError["form_error_value"] = errorMessage ?: ""
        tagManager.trackEvent(TealiumEventsTitle.FORM_ERROR.title, forError)
    }

    fun onFirstNameFocusChanged() {
        validateIfNameIsFilled()
    }

    fun onLastNameFocusChanged() {
        validateIfLastNameIsFilled()
    }

    fun onBookingNumberFocusChanged() {
        validateIfBookingNumberIsFilled()
    }

    /**
     * Null and empty both count as unfilled, but a string of spaces counts as filled.
     */
    private fun isFirstNameFilled() = view?.firstName.isNullOrEmpty().not()

    private fun isLastNameFilled() = view?.lastName.isNullOrEmpty().not()

    private fun isBookingNumberFilled() = view?.bookingNumber.isNullOrEmpty().not()

    private fun validateIfNameIsFilled() {
        if (!isFirstNameFilled()) {
            view?.showMissingFirstNameError()
        } else {
            view?.hideFirstNameError()
        }
    }

    private fun validateIfLastNameIsFilled() {
        if (!isLastNameFilled()) {
            view?.showMissingLastNameError()
        } else {
            view?.hideLastNameError()
        }
    }

    private fun validateIfBookingNumberIsFilled() {
        if (!isBookingNumberFilled()) {
            view?.showMissingBookingNumberError()
        } else {
            view?.hideBookingNumberError()
        }
    }

    private fun updateFormValidationErrors() {
        validateIfNameIsFilled()
        validateIfLastNameIsFilled()
        validateIfBookingNumberIsFilled()
    }

    /**
     * Navigates back first, then clears the booking data layer.
     */
    fun onBackButtonClicked() {
        mainRouter.goToBack()
        tagManager.removeBookingDataLayer()
    }
}
