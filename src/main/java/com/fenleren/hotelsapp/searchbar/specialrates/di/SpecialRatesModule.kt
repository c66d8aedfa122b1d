/*
 * Registers a Koin factory that builds a new SpecialRatesPresenter on each request. It combines
 * parameters supplied by the caller with the interactor and TagManager resolved from the container
 * and two routers obtained from the activity.
 */
package com.fenleren.hotelsapp.searchbar.specialrates.di

import androidx.appcompat.app.AppCompatActivity

import com.fenleren.hotelsapp.common.analytics.TagManager
import com.fenleren.hotelsapp.common.extensions.getRouter
import com.fenleren.hotelsapp.common.extensions.getSearchBarRouter
import com.fenleren.hotelsapp.domain.SearchPreferences
import com.fenleren.hotelsapp.searchbar.specialrates.interactor.GetSpecialRatesInteractor
import com.fenleren.hotelsapp.searchbar.specialrates.presenter.SpecialRatesPresenter
import com.fenleren.hotelsapp.searchbar.specialrates.presenter.SpecialRatesView

import org.koin.dsl.module

val specialRatesModule = module {
    // Koin binds these parameters by position, so parametersOf must supply the view, the activity,
    // the preferences and both flags in exactly this order.
    factory { (view: SpecialRatesView, activity: AppCompatActivity, searchPreferences: SearchPreferences, fromPriceCalendar: Boolean, navigateToPromoCode: Boolean) ->
        SpecialRatesPresenter(
            view,
            get<GetSpecialRatesInteractor>(),
            searchPreferences,
            getSearchBarRouter(activity),
            getRouter(activity),
            get<TagManager>(),
            fromPriceCalendar,
            navigateToPromoCode
        )
    }
}
