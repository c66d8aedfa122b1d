package com.fenleren.hotelsapp.restaurant.di

import androidx.fragment.app.FragmentActivity
import com.fenleren.hotelsapp.common.analytics.TagManager
import com.fenleren.hotelsapp.common.extensions.getRouter
import com.fenleren.hotelsapp.common.interactor.GetRatingInteractor
import com.fenleren.hotelsapp.common.interactor.GetRestaurantOffersInteractor
import com.fenleren.hotelsapp.common.interactor.GetSearchPreferencesInteractor
import com.fenleren.hotelsapp.restaurant.interactor.GetRestaurantDetailInteractor
import com.fenleren.hotelsapp.restaurant.presenter.RestaurantDetailPresenter
import com.fenleren.hotelsapp.restaurant.presenter.RestaurantDetailView
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val restaurantDetailModule = module {
    // The four parameters are positional: callers must pass them in exactly this order and with
    // these types (view, activity, hotel code, restaurant code) or resolution fails at runtime.
    // The screen asks for it with inject, so each activity, a recreated one too, gets a presenter
    // and router of its own.
    viewModel { (view: RestaurantDetailView, activity: FragmentActivity, hotelCode: String, restaurantCode: String) ->
        RestaurantDetailPresenter(
            view = view,
            getRestaurantDetailInteractor = get<GetRestaurantDetailInteractor>(),
            getRatingInteractor = get<GetRatingInteractor>(),
            getRestaurantOffersInteractor = get<GetRestaurantOffersInteractor>(),
            getSearchPreferencesInteractor = get<GetSearchPreferencesInteractor>(),
            router = getRouter(activity),
            hotelCode = hotelCode,
            restaurantCode = restaurantCode,
            tagManager = get<TagManager>()
        )
    }
}

/**
 * Kept as a list so callers can load this feature's modules together.
 */
val restaurantDetailModules = listOf(restaurantDetailModule)
