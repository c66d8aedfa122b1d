/*
 * Registers CalendarFiltersPresenter with Koin as a ViewModel; the view and activity arrive as
 * parameters from the caller, while both interactors and the tag manager are resolved from the
 * container.
 */
package com.fenleren.hotelsapp.offers.filters.offersfiltercalendar.di

import androidx.appcompat.app.AppCompatActivity
import com.fenleren.hotelsapp.common.extensions.getOffersFilterRouter
import com.fenleren.hotelsapp.offers.filters.offersfiltercalendar.presenter.CalendarFiltersPresenter
import com.fenleren.hotelsapp.offers.filters.offersfiltercalendar.presenter.CalendarFiltersView
import com.fenleren.hotelsapp.offers.filters.root.interactor.GetOffersFiltersInteractor
import com.fenleren.hotelsapp.offers.filters.root.interactor.SaveOffersFiltersInteractor
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val calendarFiltersModule = module {

    // Parameters are destructured by position, so callers must pass the view first and the
    // activity second.
    viewModel { (view: CalendarFiltersView, activity: AppCompatActivity) ->
        CalendarFiltersPresenter(
            view,
            get<GetOffersFiltersInteractor>(),
            get<SaveOffersFiltersInteractor>(),
            getOffersFilterRouter(activity),
            get()
        )
    }
}
