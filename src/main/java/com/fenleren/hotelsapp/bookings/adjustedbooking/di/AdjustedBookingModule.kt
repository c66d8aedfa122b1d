/*
 * Koin module that builds the adjusted-booking summary presenter. It takes the view, fragment and
 * activity from the caller and resolves five interactors from the container. It also gets a main
 * router from the activity and a router from the fragment.
 */
package com.fenleren.hotelsapp.bookings.adjustedbooking.di

import androidx.fragment.app.Fragment
import com.fenleren.hotelsapp.bookings.adjustedbooking.interactor.GetAdjustedBookingInteractor
import com.fenleren.hotelsapp.bookings.adjustedbooking.presenter.AdjustedBookingSummaryPresenter
import com.fenleren.hotelsapp.bookings.adjustedbooking.presenter.AdjustedBookingSummaryView
import com.fenleren.hotelsapp.common.extensions.getMainRouterNotNull
import com.fenleren.hotelsapp.common.extensions.getRouter
import com.fenleren.hotelsapp.common.interactor.ModifyBookingDatesInteractor
import com.fenleren.hotelsapp.joinrewards.interactor.GetPolicyInteractor
import com.fenleren.hotelsapp.main.view.MainActivity
import com.fenleren.hotelsapp.more.settingsmenu.interactor.GetSettingsInteractor
import com.fenleren.hotelsapp.roomdisplay.root.interactor.GetHotelInteractor
import org.koin.dsl.module

val adjustedBookingModule = module {
    // As a factory, each request builds a new presenter. The destructured parameters are matched
    // by position, so callers must pass view, fragment and activity in that order. Any interactor
    // not registered in some loaded module fails at creation time.
    factory {
        (view: AdjustedBookingSummaryView, fragment: Fragment, activity: MainActivity) ->
        AdjustedBookingSummaryPresenter(
            view = view,
            getBookingsInteractor = get<GetAdjustedBookingInteractor>(),
            getHotelInteractor = get<GetHotelInteractor>(),
            modifyDatesInteractor = get<ModifyBookingDatesInteractor>(),
            policyInteractor = get<GetPolicyInteractor>(),
            getSettingsInteractor = get<GetSettingsInteractor>(),
            mainRouter = getMainRouterNotNull(activity),
            router = getRouter(fragment)
        )
    }
}
