/*
 * Tells Koin how to build a BookingWidgetPresenter from the view, host fragment and widget data
 * passed at the call site.
 */
package com.fenleren.hotelsapp.offers.bookingwidget.di

import androidx.fragment.app.Fragment
import com.fenleren.hotelsapp.common.extensions.getRouter
import com.fenleren.hotelsapp.offers.bookingwidget.presenter.BookingWidgetPresenter
import com.fenleren.hotelsapp.offers.bookingwidget.presenter.BookingWidgetView
import com.fenleren.hotelsapp.offers.bookingwidget.view.BookingWidgetInfo
import org.koin.dsl.module

val bookingWidgetModule = module {
    // Parameters are destructured by position, so callers must pass view, fragment and info in
    // that order. The two get() arguments are filled from the Koin graph by type.
    factory { (view: BookingWidgetView, fragment: Fragment, bookingWidgetInfo: BookingWidgetInfo) ->
        BookingWidgetPresenter(
            view,
            bookingWidgetInfo,
            get(), get(), getRouter(fragment)
        )
    }
}
