/*
 * Runs the screen shown after a booking is cancelled. When the view is ready it records analytics,
 * and each button handler sends the user either to the search bar or back to the bookings root.
 * Work that needs coroutines starts through the launch extension. The presenter keeps no changing
 * state between calls, so each handler works on its own.
 */
package com.fenleren.hotelsapp.bookings.confirmcancelbooking.presenter

import androidx.lifecycle.ViewModel
import com.fenleren.hotelsapp.common.Router
import com.fenleren.hotelsapp.common.analytics.DataLayer
import com.fenleren.hotelsapp.common.analytics.TagManager
import com.fenleren.hotelsapp.common.analytics.datalayer.ReservationCancellationAnalyticsEntity
import com.fenleren.hotelsapp.common.analytics.datalayer.ScreenCategory
import com.fenleren.hotelsapp.common.analytics.datalayer.ScreenName
import com.fenleren.hotelsapp.common.extensions.launch
import com.fenleren.hotelsapp.common.interactor.GetUserPreferencesInteractor
import com.fenleren.hotelsapp.confirmation.domain.interactor.RemoveSearchPreferencesInteractor
import com.fenleren.hotelsapp.domain.CancelPolicies
import com.fenleren.hotelsapp.domain.CancelReservation
import com.fenleren.hotelsapp.domain.CancelReservationInfo
import com.fenleren.hotelsapp.main.router.MainRouter
import com.fenleren.hotelsapp.resultspage.filters.root.interactor.GetExchangeRatesInteractor
import com.fenleren.hotelsapp.searchbar.root.MyBookingsArgs
import org.funktionale.either.flatMap
import org.funktionale.either.map

class ConfirmCancelBookingPresenter(
        private val removeSearchPreferencesInteractor: RemoveSearchPreferencesInteractor,
        private val getUserPreferencesInteractor: GetUserPreferencesInteractor,
        private val getExchangeRatesInteractor: GetExchangeRatesInteractor,
        private val mainRouter: MainRouter,
        private val router: Router,
        private val tagManager: TagManager
) : ViewModel() {

    /**
     * Only analytics happen here. The screen's content comes from the caller, and this method only
     * forwards both objects to the tracking chain.
     */
    fun viewReady(cancelReservation: CancelReservation, cancelReservationInfo: CancelReservationInfo) {
        launch {
            trackDataLayer(cancelReservationInfo, cancelReservation)
        }
    }

    private suspend fun trackDataLayer(cancellationInfo: CancelReservationInfo,
                                       cancelReservation: CancelReservation) {
            // Euro rates load first, then dollar rates, and nothing is tracked unless both
            // succeed. If either returns a left value, flatMap and map skip the block, and the
            // resulting Either is not inspected.
            getExchangeRatesInteractor("EUR").flatMap { eurRates ->
                getExchangeRatesInteractor("USD").map { usdRates ->
                    tagManager.addScreenDataLayer(
                            ScreenName.SCREENREWARDSMYRESCANCELRESCONF.title,
                            ScreenCategory.CATEGORYREWARDS.title
                    )

                    // The cancellation data layer is added just before trackView and removed just
                    // after. That way it goes along with this single screen event.
                    tagManager.addReservationCancellationDataLayer(
                            ReservationCancellationAnalyticsEntity(cancelReservation, cancellationInfo,
                                    eurRates, usdRates))
                    tagManager.trackView(ScreenName.SCREENREWARDSMYRESCANCELRESCONF.title, DataLayer.RESERVATION_CANCELLATION)
                    tagManager.removeReservationCancellationDataLayer()
                }
            }
    }

    /**
     * Back does the same as the view-another-reservation button, so it also depends on whether
     * preferences load.
     */
    fun onBackPressed() {
        onViewAnotherReservationButtonClicked()
    }

    fun onMakeAnotherReservationButton(cancelPolicies: CancelPolicies) {
        // This keeps the saved search preferences and hands the cancel policies to the search bar.
        router.navigateToSearchBar(myBookingsArgs = MyBookingsArgs(cancelPolicies))
    }

    fun onMakeNewReservationButton() {
        launch {
            // Both calls run in turn inside one coroutine, so the preferences are removed before
            // navigation starts.
            removeSearchPreferencesInteractor(Unit)
            router.navigateToSearchBar()
        }
    }

    fun onViewAnotherReservationButtonClicked() {
        launch {
            // Unpacking the Either gives its left side as the error and its right side as the
            // preferences. One of them is null. If the preferences load, the router gets true; if
            // there is an error, it gets false.
            val (error, searchPreferences) = getUserPreferencesInteractor(Unit)

            error?.let { mainRouter.navigateToBookingsRoot(false) }
            searchPreferences?.let { mainRouter.navigateToBookingsRoot(true) }
        }
    }

}
