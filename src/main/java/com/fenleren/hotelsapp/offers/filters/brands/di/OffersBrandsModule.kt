/*
 * Registers a Koin factory that builds a new OffersBrandsPresenter on each request. It takes the
 * view and activity as call-time parameters and pulls the filter interactors and TagManager from
 * the container.
 */
package com.fenleren.hotelsapp.offers.filters.brands.di

import com.fenleren.hotelsapp.common.analytics.TagManager
import com.fenleren.hotelsapp.common.extensions.getOffersFilterRouter
import com.fenleren.hotelsapp.offers.filters.brands.presenter.OffersBrandsPresenter
import com.fenleren.hotelsapp.offers.filters.brands.presenter.OffersBrandsView
import com.fenleren.hotelsapp.offers.filters.root.interactor.GetOffersFiltersInteractor
import com.fenleren.hotelsapp.offers.filters.root.interactor.SaveOffersFiltersInteractor
import androidx.appcompat.app.AppCompatActivity
import org.koin.dsl.module

val offersBrandsModule = module {
    // Parameters are destructured by position, so callers must pass the view first and the
    // activity second.
    factory { (offerView: OffersBrandsView, activity: AppCompatActivity) ->
        OffersBrandsPresenter(
            offerView,
            get<GetOffersFiltersInteractor>(),
            get<SaveOffersFiltersInteractor>(),
            getOffersFilterRouter(activity),
            get<TagManager>()
        )
    }
}
