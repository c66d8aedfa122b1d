/*
 * Tells Koin how to build the offers-filters presenter from a caller-supplied view and activity.
 */
package com.fenleren.hotelsapp.offers.filters.root.di

import androidx.appcompat.app.AppCompatActivity
import com.fenleren.hotelsapp.common.extensions.getOffersFilterRouter
import com.fenleren.hotelsapp.offers.filters.root.presenter.OffersFiltersPresenter
import com.fenleren.hotelsapp.offers.filters.root.presenter.OffersFiltersView
import org.koin.core.module.Module
import org.koin.dsl.module

val offersFiltersModule: Module = module(createdAtStart = false) {
    // A factory gives a new presenter per lookup; Koin matches the view and activity parameters by
    // position, and the activity only builds the router.
    factory { (view: OffersFiltersView, activity: AppCompatActivity) ->
        OffersFiltersPresenter(view, get(), get(), getOffersFilterRouter(activity), get())
    }
}
