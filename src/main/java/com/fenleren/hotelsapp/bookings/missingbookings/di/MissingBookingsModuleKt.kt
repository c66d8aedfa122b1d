/*
 * Registers a Koin factory that builds a new `MissingBookingsPresenter` for each request. The view
 * and `MainActivity` are passed in at the call site. The router comes from that activity, and the
 * bookings interactor and tag manager are resolved from the container.
 */
package com.fenleren.hotelsapp.bookings.missingbookings.di

import com.fenleren.hotelsapp.bookings.missingbookings.presenter.MissingBookingsPresenter
import com.fenleren.hotelsapp.bookings.missingbookings.presenter.MissingBookingsView
import com.fenleren.hotelsapp.bookings.root.interactor.GetBookingsInteractor
import com.fenleren.hotelsapp.common.analytics.TagManager
import com.fenleren.hotelsapp.common.extensions.getMainRouterNotNull
import com.fenleren.hotelsapp.main.view.MainActivity
import org.koin.dsl.module

val missingBookingsModule = module {
    factory { (missingBookingsView: MissingBookingsView, activity: MainActivity) ->
        MissingBookingsPresenter(
            missingBookingsView,
            getMainRouterNotNull(activity),
            get<GetBookingsInteractor>(),
            get<TagManager>()
        )
    }
}
