/*
 * Registers with Koin how to build the confirm-cancel-room presenter as a view model. The
 * interactor and tag manager come from the Koin graph, the two routers are derived from the
 * fragment and the activity, and the cancelled room and reservation info are passed in by the
 * caller.
 */
package com.fenleren.hotelsapp.bookings.confirmcancelroom.di

import androidx.fragment.app.Fragment

import com.fenleren.hotelsapp.bookings.confirmcancelroom.presenter.ConfirmCancelRoomPresenter
import com.fenleren.hotelsapp.common.analytics.TagManager
import com.fenleren.hotelsapp.common.extensions.getMainRouterNotNull
import com.fenleren.hotelsapp.common.extensions.getRouter
import com.fenleren.hotelsapp.confirmation.domain.interactor.RemoveSearchPreferencesInteractor
import com.fenleren.hotelsapp.domain.CancelReservationInfo
import com.fenleren.hotelsapp.domain.CancelRoom
import com.fenleren.hotelsapp.main.view.MainActivity

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val confirmCancelRoomModule = module {
    // The caller's parameters are destructured by position, so they must be supplied in exactly
    // this order: fragment, activity, room, info.
    viewModel { (fragment: Fragment, mainActivity: MainActivity, room: CancelRoom, info: CancelReservationInfo) ->
        ConfirmCancelRoomPresenter(
            get<RemoveSearchPreferencesInteractor>(),
            getMainRouterNotNull(mainActivity),
            getRouter(fragment),
            get<TagManager>(),
            room,
            info)
    }
}
