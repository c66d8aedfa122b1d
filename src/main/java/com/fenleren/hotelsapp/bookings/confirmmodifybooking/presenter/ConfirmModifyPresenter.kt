/*
 * Presenter for the screen shown once a booking change is confirmed: viewReady stores the request,
 * shows the customer email and records an analytics screen view. The button handlers then route
 * back to the booking summary or to the bookings root. viewReady must run before either summary
 * handler, because they read the stored request.
 */
package com.fenleren.hotelsapp.bookings.confirmmodifybooking.presenter

import androidx.lifecycle.ViewModel

import com.fenleren.hotelsapp.common.analytics.TagManager
import com.fenleren.hotelsapp.common.analytics.datalayer.ScreenCategory
import com.fenleren.hotelsapp.common.analytics.datalayer.ScreenName
import com.fenleren.hotelsapp.common.extensions.launch
import com.fenleren.hotelsapp.common.interactor.GetUserPreferencesInteractor
import com.fenleren.hotelsapp.common.weak
import com.fenleren.hotelsapp.domain.BookingRequest
import com.fenleren.hotelsapp.main.router.MainRouter

class ConfirmModifyPresenter(
    confirmModifyView: ConfirmModifyView,
    private val getUserPreferencesInteractor: GetUserPreferencesInteractor,
    private val mainRouter: MainRouter,
    private val tagManager: TagManager
) : ViewModel() {

    /**
     * Read as nullable, so view calls are skipped whenever it yields null.
     */
    private val view by weak(confirmModifyView)
    /**
     * Set only by viewReady; reading it before that throws UninitializedPropertyAccessException.
     */
    private lateinit var bookingRequest: BookingRequest

    fun viewReady(bookingRequest: BookingRequest, customerEmail: String) {
        this.bookingRequest = bookingRequest
        view?.displayMessage(customerEmail)
        tagManager.addScreenDataLayer(ScreenName.SCREENREWARDSMYRESMODIFYCONF.title, ScreenCategory.CATEGORYREWARDS.title)
        tagManager.trackView(ScreenName.SCREENREWARDSMYRESMODIFYCONF.title)
    }

    fun onBackPressed() {
        mainRouter.navigateToBookingsSummary(bookingRequest)
    }

    fun onBookingSummaryClicked() {
        mainRouter.navigateToBookingsSummary(bookingRequest)
    }

    fun onBackHomeClicked() {
        // An error result goes to the root with false; loaded preferences go to it with true.
        launch {
            val (error, preferences) = getUserPreferencesInteractor(Unit)
            if (error != null) {
                mainRouter.navigateToBookingsRoot(false)
            }
            if (preferences != null) {
                mainRouter.navigateToBookingsRoot(true)
            }
        }
    }
}
