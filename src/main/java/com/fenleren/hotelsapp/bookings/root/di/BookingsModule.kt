/*
 * Registers a Koin factory that builds a BookingsPresenter as a view model, taking the view,
 * fragment and activity as lookup parameters.
 */
package com.fenleren.hotelsapp.bookings.root.di

import androidx.fragment.app.Fragment
import com.fenleren.hotelsapp.bookings.root.interactor.GetBookingsInteractor
import com.fenleren.hotelsapp.bookings.root.presenter.BookingsPresenter
import com.fenleren.hotelsapp.bookings.root.presenter.BookingsView
import com.fenleren.hotelsapp.common.analytics.TagManager
import com.fenleren.hotelsapp.common.extensions.getMainRouterNotNull
import com.fenleren.hotelsapp.common.extensions.getRouter
import com.fenleren.hotelsapp.main.view.MainActivity
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val bookingsModule = module {
    // Parameters are destructured by position; the two get() calls resolve the interactor and tag
    // manager by their constructor types.
    viewModel { (view: BookingsView, fragment: Fragment, mainActivity: MainActivity)
        ->
        BookingsPresenter(
            view,
            get(),
            get(),
            getRouter(fragment),
            getMainRouterNotNull(mainActivity))
    }
}
