/*
 * Registers the three My Bookings view models with Koin. The activity, fragment and booking type
 * are passed in as parameters when each model is requested, and Koin matches them by position, so
 * callers must supply them in the declared order. The activity gives the main router and the
 * fragment gives the local router. The services and the interactor are resolved from other modules
 * with get().
 */
package com.fenleren.hotelsapp.bookings.mybookings.di

import com.fenleren.hotelsapp.bookings.mybookings.presenter.MyBookingsLoadersItemViewModel
import com.fenleren.hotelsapp.bookings.mybookings.presenter.MyBookingsLoadersStateViewModel
import com.fenleren.hotelsapp.bookings.mybookings.presenter.MyBookingsLoadersViewModel
import com.fenleren.hotelsapp.common.extensions.getMainRouterNotNull
import com.fenleren.hotelsapp.common.extensions.getRouter
import com.fenleren.hotelsapp.domain.MyBookingType
import com.fenleren.hotelsapp.main.view.MainActivity
import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val myBookingsModule = module {
    viewModel<MyBookingsLoadersViewModel> { (activity: MainActivity) ->
        MyBookingsLoadersViewModel(
            mainRouter = getMainRouterNotNull(activity),
            tagManager = get(),
            myBookingsService = get()
        )
    }

    // Parameters must be passed as fragment, activity, then booking type.
    viewModel<MyBookingsLoadersItemViewModel> { (fragment: Fragment, activity: MainActivity, type: MyBookingType) ->
        MyBookingsLoadersItemViewModel(
            myBookingsService = get(),
            timeFormatService = get(),
            getBookingsInteractor = get(),
            mainRouter = getMainRouterNotNull(activity),
            router = getRouter(fragment),
            bookingType = type
        )
    }

    // Has no dependencies and takes no parameters.
    viewModel<MyBookingsLoadersStateViewModel> {
        MyBookingsLoadersStateViewModel()
    }
}
