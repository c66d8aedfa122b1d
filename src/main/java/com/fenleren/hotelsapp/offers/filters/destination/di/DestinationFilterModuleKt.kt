/*
 * Registers with Koin how to build a DestinationFilterPresenter for each request. The view and the
 * activity are passed in at runtime. The three interactors and the tag manager are resolved from
 * the container, and the router is built from the passed activity, so a caller must supply both
 * parameters.
 */
package com.fenleren.hotelsapp.offers.filters.destination.di

import com.fenleren.hotelsapp.common.analytics.TagManager
import com.fenleren.hotelsapp.common.extensions.getOffersFilterRouter
import com.fenleren.hotelsapp.offers.filters.destination.interactor.GetOfferFilterRegionInteractor
import com.fenleren.hotelsapp.offers.filters.destination.presenter.DestinationFilterPresenter
import com.fenleren.hotelsapp.offers.filters.destination.presenter.DestinationFilterView
import com.fenleren.hotelsapp.offers.filters.root.interactor.GetOffersFiltersInteractor
import com.fenleren.hotelsapp.offers.filters.root.interactor.SaveOffersFiltersInteractor
import androidx.appcompat.app.AppCompatActivity
import org.koin.dsl.module

val destinationFilterModule = module {
    // The parameters are destructured by position, so the view must come first and the activity
    // second. Being a factory, every lookup creates a new presenter.
    factory { (view: DestinationFilterView, activity: AppCompatActivity) ->
        DestinationFilterPresenter(view,
                get<GetOffersFiltersInteractor>(),
                get<SaveOffersFiltersInteractor>(),
                get<GetOfferFilterRegionInteractor>(),
                getOffersFilterRouter(activity),
                get<TagManager>()
        )
    }
}
