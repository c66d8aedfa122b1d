/*
 * Registers a Koin factory for the cancel-room view model. The activity, the room and the
 * reservation info are passed in as parameters when the view model is looked up, while the
 * interactor and the tag manager come from the container.
 */
package com.fenleren.hotelsapp.bookings.cancelroom.di

import com.fenleren.hotelsapp.bookings.cancelroom.presenter.CancelRoomViewModel
import com.fenleren.hotelsapp.common.extensions.getMainRouterNotNull
import com.fenleren.hotelsapp.domain.CancelReservationInfo
import com.fenleren.hotelsapp.domain.CancelRoom
import com.fenleren.hotelsapp.main.view.MainActivity
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val cancelRoomModule = module {
    // Parameters are matched by position, so callers must pass the activity, room and reservation
    // info in this order.
    viewModel { (activity: MainActivity, cancelRoom : CancelRoom, cancelReservationInfo : CancelReservationInfo) ->
        CancelRoomViewModel(
            cancelRoomInteractor = get(),
            mainRouter = getMainRouterNotNull(activity),
            tagManager = get(),
            cancelRoom = cancelRoom,
            cancelReservationInfo = cancelReservationInfo
        )
    }
}
