/*
 * Registers with Koin a factory that builds a fresh SpecialOffersPresenter on every request,
 * taking the view, activity and hotel code from the caller and resolving the other collaborators
 * from the container.
 */
package com.fenleren.hotelsapp.specialoffers.di

import androidx.fragment.app.FragmentActivity

import com.fenleren.hotelsapp.common.extensions.getRouter
import com.fenleren.hotelsapp.specialoffers.presenter.SpecialOffersPresenter
import com.fenleren.hotelsapp.specialoffers.presenter.SpecialOffersView

import org.koin.dsl.module

val specialOffersModule = module {
    // The parameters are matched by position, so callers must pass view, activity and hotel code
    // in that order; the activity only supplies the router.
    factory {
            (view: SpecialOffersView, activity: FragmentActivity, hotelCode: String) ->
        SpecialOffersPresenter(
            view,
            hotelCode,
            get(), //GetOfferListMinimumPriceInteractor
            get(), //GetSpecialOffersInteractor
            get(), //GetOffersInteractor
            get(), //GetRatingInteractor
            get(),//GetSearchPreferencesInteractor
            getRouter(activity),
            get() //TagManager
        )

    }
}

val specialOffersModules = listOf(specialOffersModule)
