/*
 * Drives a find-your-reservation form in which the user enters a first name, a last name and a
 * booking number. A focus change on one field re-checks only that field, while the find button
 * re-checks all three and hides the keyboard. Only when every field is non-empty does it record
 * form analytics and request the booking, then either route to the booking summary or report a
 * cancellation. Every view call goes through the nullable view, so each one is skipped while no
 * view is attached.
 */
package com.fenleren.hotelsapp.bookings.missingbookings.presenter

import androidx.lifecycle.ViewModel

import com.fenleren.hotelsapp.bookings.root.interactor.GetBookingsInteractor
import com.fenleren.hotelsapp.common.analytics.TagManager
import com.fenleren.hotelsapp.common.analytics.TealiumEventsTitle
import com.fenleren.hotelsapp.common.analytics.datalayer.FormAnalyticsEntity
import com.fenleren.hotelsapp.common.analytics.datalayer.ScreenCategory
import com.fenleren.hotelsapp.common.analytics.datalayer.ScreenName
import com.fenleren.hotelsapp.common.extensions.launch
import com.fenleren.hotelsapp.common.presenter.ViewPresenter
import com.fenleren.hotelsapp.domain.BookingRequest
import com.fenleren.hotelsapp.main.router.MainRouter

class MissingBookingsPresenter(
    override var view: MissingBookingsView?,
    private val mainRouter: MainRouter,
    private val getBookingsInteractor: GetBookingsInteractor,
    private val tagManager: TagManager
) : ViewPresenter<MissingBookingsView>,
    ViewModel() {

    companion object {
        /**
         * A room counts as cancelled only when its status matches this string exactly, case
         * included.
         */
        private const val CANCELLED_STAY_STATUS = "Cancelled"
    }

    /**
     * Sets the screen data layer before tracking the view, so the view event carries that screen's
     * name and category.
     */
    override fun start() {
        tagManager.addScreenDataLayer(
            screenName = ScreenName.SCREENREWARDSFINDYOURRESERVATION.title,
            screenCategory = ScreenCategory.CATEGORYREWARDS.title
        )
        tagManager.trackView(screen = ScreenName.SCREENREWARDSFINDYOURRESERVATION.title)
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
     * Filled means non-null and non-empty, so " " counts as filled; with no view attached the
     * result is null, which reads as unfilled.
     */
    private fun isFirstNameFilled() = view?.getFirstName().isNullOrEmpty().not()

    private fun isLastNameFilled() = view?.getLastName().isNullOrEmpty().not()

    private fun isBookingNumberFilled() = view?.getBookingNumber().isNullOrEmpty().not()

    private fun validateIfNameIsFilled() {
        if (isFirstNameFilled()) {
            view?.hideFirstNameError()
        } else {
            view?.showMissingFirstNameError()
        }
    }

    private fun validateIfLastNameIsFilled() {
        if (isLastNameFilled()) {
            view?.hideLastNameError()
        } else {
            view?.showMissingLastNameError()
        }
    }

    private fun validateIfBookingNumberIsFilled() {
        if (isBookingNumberFilled()) {
            view?.hideBookingNumberError()
        } else {
            view?.showMissingBookingNumberError()
        }
    }

    /**
     * Runs all three checks rather than stopping at the first empty field, so every missing field
     * shows its error at once.
     */
    private fun updateFormValidationErrors() {
        validateIfNameIsFilled()
        validateIfLastNameIsFilled()
        validateIfBookingNumberIsFilled()
    }

    fun onFindReservationButton() {
        launch {
            updateFormValidationErrors()
            view?.hideKeyboardScreen()

            // Reads the fields again instead of reusing the validation results above.
            if (isFirstNameFilled() && isLastNameFilled() && isBookingNumberFilled()) {
                trackFormDataLayer()

                val bookingRequest = BookingRequest(
                    view?.getFirstName()!!,
                    view?.getLastName()!!,
                    view?.getBookingNumber()!!
                )
                // The error and the details are handled separately, so if both come back non-null
                // the navigation or cancel message and the alert both happen.
                val (error, bookingDetails) = getBookingsInteractor(bookingRequest)
                bookingDetails?.also {
                    trackEventFormSubmission()
                    // One room that is not cancelled is enough to show the summary; for rooms
                    // ["Cancelled", "Confirmed"] this is true, while an empty room list gives
                    // false and shows the cancelled message.
                    val isStayStatusNotCancelled = bookingDetails.rooms.any {
                        it.stayStatus != CANCELLED_STAY_STATUS
                    }
                    if (isStayStatusNotCancelled) {
                        mainRouter.navigateToBookingsSummary(bookingRequest)
                    } else {
                        view?.showBookingCanceled()
                    }
                }
                error?.let { view?.showServiceAlertError(it) }
            }
        }
    }

    fun onBackButtonClicked() {
        mainRouter.goToBack()
    }

    /**
     * Called only when details arrive, and it removes the form data layer that trackFormDataLayer
     * set before the request.
     */
    private fun trackEventFormSubmission() {
        tagManager.also {
            it.trackEvent(TealiumEventsTitle.FORM_SUBMISSION.title)
            it.removeFormDataLayer()
        }
    }

    private fun trackFormDataLayer() {
		tagManager.addFormDataLayer(
			FormAnalyticsEntity(
				name = "find_your_reservation_form"
			)
		)
    }
}
