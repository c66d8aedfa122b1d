/*
 * Registers a Koin module that builds the cancel-booking presenter as a view model, combining the
 * caller's view and activity with the interactor and tag manager taken from the container.
 */
package com.fenleren.hotelsapp.bookings.cancelbooking.di

import com.fenleren.hotelsapp.bookings.cancelbooking.presenter.CancelBookingPresenter
import com.fenleren.hotelsapp.bookings.cancelbooking.presenter.CancelBookingView
import com.fenleren.hotelsapp.bookings.cancelroom.interactor.CancelBookingInteractor
import com.fenleren.hotelsapp.common.analytics.TagManager
import com.fenleren.hotelsapp.common.extensions.getMainRouterNotNull
import com.fenleren.hotelsapp.main.view.MainActivity
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val cancelBookingModule = module {
    // Both values come from the caller's parameters and are matched by position, so the view must
    // be passed first and the activity second.
    viewModel { (view: CancelBookingView, activity: MainActivity) ->
        CancelBookingPresenter(
            view,
            get<CancelBookingInteractor>(),
            getMainRouterNotNull(activity),
            get<TagManager>()
        )
    }
}
