/*
 * Registers with Koin how to build the hotel map presenter, combining values supplied by the
 * caller with interactors and a tag manager resolved from the container, and a router obtained
 * from the given activity.
 */
package com.fenleren.hotelsapp.hotelmap.di

import androidx.fragment.app.FragmentActivity
import com.fenleren.hotelsapp.common.analytics.TagManager
import com.fenleren.hotelsapp.common.extensions.getRouter
import com.fenleren.hotelsapp.common.interactor.GetRatingInteractor
import com.fenleren.hotelsapp.hotelmap.interactor.GetHotelMapInteractor
import com.fenleren.hotelsapp.hotelmap.presenter.HotelMapPresenter
import com.fenleren.hotelsapp.hotelmap.presenter.HotelMapView
import org.koin.dsl.module

val hotelMapModule = module(createdAtStart = false) {
    // Factory scope gives each request a new presenter; callers must pass parameters in exactly
    // this order, view, activity, hotel code, since they are destructured by position.
    factory { (view: HotelMapView, activity: FragmentActivity, hotelCode: String) ->
        HotelMapPresenter(
            view = view,
            getHotelMapInteractor = get<GetHotelMapInteractor>(),
            getRatingInteractor = get<GetRatingInteractor>(),
            router = getRouter(activity),
            hotelCode = hotelCode,
            tagManager = get<TagManager>()
        )
    }

}

val hotelMapModules = listOf(hotelMapModule)
