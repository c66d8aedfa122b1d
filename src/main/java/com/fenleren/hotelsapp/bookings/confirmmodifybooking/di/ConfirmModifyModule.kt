/*
 * Registers with Koin how to build the confirm-modify presenter as a ViewModel, using the view and
 * activity passed in by the caller and taking the preferences interactor and tag manager from the
 * container.
 */
package com.fenleren.hotelsapp.bookings.confirmmodifybooking.di

import com.fenleren.hotelsapp.bookings.confirmmodifybooking.presenter.ConfirmModifyPresenter
import com.fenleren.hotelsapp.bookings.confirmmodifybooking.presenter.ConfirmModifyView
import com.fenleren.hotelsapp.common.analytics.TagManager
import com.fenleren.hotelsapp.common.extensions.getMainRouterNotNull
import com.fenleren.hotelsapp.common.interactor.GetUserPreferencesInteractor
import com.fenleren.hotelsapp.main.view.MainActivity

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val confirmModifyModule = module {
    // Callers must pass both parameters in this order; the router is obtained from the activity.
    viewModel { (view: ConfirmModifyView, navigator: MainActivity) ->
        ConfirmModifyPresenter(
            confirmModifyView = view,
            getUserPreferencesInteractor = get(),
            mainRouter = getMainRouterNotNull(navigator),
            tagManager = get()
        )
    }
}
