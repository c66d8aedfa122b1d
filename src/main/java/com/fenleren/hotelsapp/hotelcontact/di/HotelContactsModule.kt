/*
 * Registers with Koin how to build the hotel contacts presenter from a view, activity and hotel
 * code supplied at call time, with its other dependencies resolved from the container.
 */
package com.fenleren.hotelsapp.hotelcontact.di

import androidx.fragment.app.FragmentActivity
import com.fenleren.hotelsapp.common.analytics.TagManager
import com.fenleren.hotelsapp.common.extensions.getRouter
import com.fenleren.hotelsapp.common.interactor.GetRatingInteractor
import com.fenleren.hotelsapp.hotelcontact.interactor.GetHotelContactInteractor
import com.fenleren.hotelsapp.hotelcontact.presenter.HotelContactsPresenter
import com.fenleren.hotelsapp.hotelcontact.presenter.HotelContactsView
import org.koin.dsl.module

val homeContactModule = module {
    // Factory builds a new presenter on each request, so the parameters must be supplied in this
    // order: view, activity, hotel code.
    factory { (view: HotelContactsView, activity: FragmentActivity, hotelCode: String) ->
        HotelContactsPresenter(view, get(), get(), getRouter(activity), hotelCode, get())
    }
}

val hotelContactsModules = listOf(homeContactModule)
