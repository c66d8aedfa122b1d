/*
 * Registers with Koin how to build a BookingsSummaryPresenter: a factory takes the view, fragment
 * and activity as runtime parameters, derives both routers from them, and resolves every other
 * constructor argument from the Koin graph.
 */
package com.fenleren.hotelsapp.bookings.bookingssummary.di

import androidx.fragment.app.Fragment
import com.fenleren.hotelsapp.bookings.bookingssummary.presenter.BookingsSummaryPresenter
import com.fenleren.hotelsapp.bookings.bookingssummary.presenter.BookingsSummaryView
import com.fenleren.hotelsapp.common.extensions.getMainRouterNotNull
import com.fenleren.hotelsapp.common.extensions.getRouter
import com.fenleren.hotelsapp.main.view.MainActivity
import org.koin.dsl.module

val bookingsSummaryModule = module {

    // Callers must pass the parameters in this order: view, fragment, activity. Each resolution
    // creates a new presenter.
    factory { (view: BookingsSummaryView,
               fragment: Fragment,
               activity: MainActivity
              ) ->
        BookingsSummaryPresenter(
            view,
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            getRouter(fragment),
            getMainRouterNotNull(activity), get()
        )
    }

}
