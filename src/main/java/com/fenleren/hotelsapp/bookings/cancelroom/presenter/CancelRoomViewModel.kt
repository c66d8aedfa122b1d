/*
 * Backs the cancel-room screen by holding the room to cancel and the last error as LiveData. It
 * logs the screen view, and on confirmation it calls the cancel interactor and routes to the
 * confirmation screen with the updated room. Back and cancel-all actions go straight to the
 * router.
 */
package com.fenleren.hotelsapp.bookings.cancelroom.presenter

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenleren.hotelsapp.bookings.cancelroom.interactor.CancelBookingInteractor
import com.fenleren.hotelsapp.common.analytics.TagManager
import com.fenleren.hotelsapp.common.analytics.datalayer.ScreenCategory
import com.fenleren.hotelsapp.common.analytics.datalayer.ScreenName
import com.fenleren.hotelsapp.common.extensions.launch
import com.fenleren.hotelsapp.domain.CancelReservation
import com.fenleren.hotelsapp.domain.CancelReservationInfo
import com.fenleren.hotelsapp.domain.CancelRoom
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.main.router.MainRouter

class CancelRoomViewModel(
    private val cancelRoomInteractor: CancelBookingInteractor,
    private val mainRouter: MainRouter,
    private val tagManager: TagManager,
    cancelRoom : CancelRoom,
    private val cancelReservationInfo : CancelReservationInfo,
) : ViewModel() {
    /**
     * Starts with the room given at construction and is replaced only after a successful cancel,
     * by a copy carrying the booking result.
     */
    val cancelRoomState = MutableLiveData<CancelRoom?>(cancelRoom)
    val errorState = MutableLiveData<DomainException?>(null)

    /**
     * Adds the screen to the analytics data layer before tracking the view, both under the same
     * screen name.
     */
    fun viewReady() {
        tagManager.addScreenDataLayer(
            ScreenName.SCREENREWARDSMYRESERVATIONSCANCELROOM.title,
            ScreenCategory.CATEGORYREWARDS.title
        )
        tagManager.trackView(ScreenName.SCREENREWARDSMYRESERVATIONSCANCELROOM.title)
    }

    fun onConfirmCancelButtonClicked() {
        launch {
            val cancelRoom = cancelRoomState.value!!
            // Destructures the Either into its nullable left (error) and right (booking) sides.
            val (error, cancelBooking) = cancelRoomInteractor.invoke(CancelBookingInteractor.Request(cancelRoom))

            cancelBooking?.let { booking ->
                cancelRoomState.value?.let { state ->
                    state.copy(cancelBooking = booking)?.let {
                        // State is updated before navigating, so the screen already holds the copy
                        // with the booking result when routing happens.
                        cancelRoomState.value = it
                        mainRouter.navigateToConfirmCancelRoom(it, cancelReservationInfo)
                    }
                }
            }

            // Errors are only set here, never cleared, so errorState keeps the last failure until
            // a new one replaces it.
            error?.let { errorState.value = it }
        }
    }

    fun onBackButtonClicked() {
        mainRouter.goToBack()
    }

    fun onCancelAllRoomsButton() {
        // Does nothing when the state is null; otherwise it wraps the whole room in a reservation
        // for the cancel-all flow.
        cancelRoomState.value?.also {
            mainRouter.navigateToCancelBooking(CancelReservation(it), cancelReservationInfo)
        }
    }
}
