/*
 * Registers with Koin how to build the hotel overview presenter, combining caller-supplied
 * arguments with dependencies taken from the container.
 */
package com.fenleren.hotelsapp.overview.di

import androidx.fragment.app.FragmentActivity
import com.fenleren.hotelsapp.common.analytics.TagManager
import com.fenleren.hotelsapp.common.extensions.getRouter
import com.fenleren.hotelsapp.common.interactor.GetCurrencyInteractor
import com.fenleren.hotelsapp.overview.interactor.GetHotelWithRoomsInteractor
import com.fenleren.hotelsapp.overview.presenter.OverviewPresenter
import com.fenleren.hotelsapp.overview.presenter.OverviewView
import org.koin.dsl.module

val overviewModule = module {
    // A new presenter is built on each request; callers must pass the view, activity and hotel
    // code in this order, since Koin matches parameters by position.
    factory { (view: OverviewView,
                  activity: FragmentActivity,
                  hotelCode: String) ->
        OverviewPresenter(
                view,
                get<GetCurrencyInteractor>(),
                get<GetHotelWithRoomsInteractor>(),
                getRouter(activity),
                hotelCode,
                get<TagManager>())
    }
}

/**
 * Wraps the module in a list so it can be loaded together with other module lists.
 */
val overviewModules = listOf(overviewModule)
