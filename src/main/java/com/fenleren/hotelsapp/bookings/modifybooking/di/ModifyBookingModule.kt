/*
 * Tells Koin how to build a ModifyBookingPresenter from a caller's view, fragment and activity,
 * plus dependencies resolved by get().
 */
package com.fenleren.hotelsapp.bookings.modifybooking.di

import androidx.fragment.app.Fragment
import com.fenleren.hotelsapp.bookings.modifybooking.presenter.ModifyBookingPresenter
import com.fenleren.hotelsapp.bookings.modifybooking.presenter.ModifyBookingView
import com.fenleren.hotelsapp.common.extensions.getMainRouterNotNull
import com.fenleren.hotelsapp.common.extensions.getRouter
import com.fenleren.hotelsapp.main.view.MainActivity
import org.koin.dsl.module

val modifyBookingModule = module {
    // As a factory, each request makes a new presenter, so callers must pass the parameters in
    // exactly this order.
    factory { (view: ModifyBookingView, fragment: Fragment, mainActivity: MainActivity) ->
        ModifyBookingPresenter(view, get(), get(), get(), getRouter(fragment), getMainRouterNotNull(mainActivity), get())
    }

}
