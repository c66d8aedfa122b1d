/*
 * Presenter for the screen shown after a room is cancelled. It records the screen view in
 * analytics once the view reports ready, and handles two exits: back to the bookings summary, or a
 * fresh search. The cancelled room and reservation info are fixed at construction and feed both
 * the analytics and the summary navigation.
 */
package com.fenleren.hotelsapp.bookings.confirmcancelroom.presenter

import androidx.lifecycle.ViewModel

import com.fenleren.hotelsapp.common.Router
import com.fenleren.hotelsapp.common.analytics.DataLayer
import com.fenleren.hotelsapp.common.analytics.TagManager
import com.fenleren.hotelsapp.common.analytics.datalayer.ReservationCancellationAnalyticsEntity
import com.fenleren.hotelsapp.common.analytics.datalayer.ScreenCategory
import com.fenleren.hotelsapp.common.analytics.datalayer.ScreenName
import com.fenleren.hotelsapp.common.extensions.launch
import com.fenleren.hotelsapp.confirmation.domain.interactor.RemoveSearchPreferencesInteractor
import com.fenleren.hotelsapp.domain.CancelReservationInfo
import com.fenleren.hotelsapp.domain.CancelRoom
import com.fenleren.hotelsapp.main.router.MainRouter

class ConfirmCancelRoomPresenter(
    private val removeSearchPreferencesInteractor: RemoveSearchPreferencesInteractor,
    private val mainRouter: MainRouter,
    private val router: Router,
    private val tagManager: TagManager,
    private val cancelRoom: CancelRoom,
    private val cancelReservationInfo: CancelReservationInfo) : ViewModel() {

    fun viewReady() {
        trackDataLayer()
    }

    /**
     * The screen and cancellation data layers are added before trackView so the view event is sent
     * with them. The cancellation layer is removed only after the view has been tracked.
     */
    private fun trackDataLayer() {
        tagManager.addScreenDataLayer(ScreenName.SCREENREWARDSMYRESCANCELROOMCONF.title, ScreenCategory.CATEGORYREWARDS.title)
        tagManager.addReservationCancellationDataLayer(ReservationCancellationAnalyticsEntity(cancelRoom.cancelBooking, cancelReservationInfo))
        tagManager.trackView(ScreenName.SCREENREWARDSMYRESCANCELROOMCONF.title, DataLayer.RESERVATION_CANCELLATION)
        tagManager.removeReservationCancellationDataLayer()
    }

    fun navigateToBookingsSummary() {
        // Reuses the booking request stored on the cancelled room to reopen its summary.
        mainRouter.navigateToBookingsSummary(cancelRoom.bookingRequest)
    }

    fun onMakeAnotherReservationButton() {
        // The stored search preferences are removed before navigating, in the same launched block,
        // so the search bar opens only after that call.
        launch {
            removeSearchPreferencesInteractor.invoke(Unit)
            router.navigateToSearchBar()
        }
    }

}
