/*
 * Registers a Koin view-model factory that builds a DestinationOfferPresenter from runtime
 * parameters, turning the supplied activity into a router and resolving the TagManager from the
 * container.
 */
package com.fenleren.hotelsapp.offers.destination.di

import androidx.fragment.app.FragmentActivity
import com.fenleren.hotelsapp.common.analytics.TagManager
import com.fenleren.hotelsapp.common.extensions.getRouter
import com.fenleren.hotelsapp.domain.SearchPreferences
import com.fenleren.hotelsapp.offers.destination.presenter.DestinationOfferPresenter
import com.fenleren.hotelsapp.offers.destination.presenter.DestinationOfferView
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The call site must supply the four parameters positionally in this destructuring order, and the
 * factory reorders them for the presenter constructor, putting the router after regions and
 * preferences.
 */
val destinationOfferModule = module {
    // Parameters are passed in order: view, activity, regions, search preferences
    viewModel { (view: DestinationOfferView, activity: FragmentActivity, regions: List<Nothing>, searchPreferences: SearchPreferences) ->
        DestinationOfferPresenter(view, regions, searchPreferences, getRouter(activity), get<TagManager>())
    }
}
