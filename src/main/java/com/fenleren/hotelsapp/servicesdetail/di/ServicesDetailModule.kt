/*
 * Registers with Koin how to build the services-detail presenter, combining arguments from the
 * caller with interactors and a tag manager resolved from the container.
 */
package com.fenleren.hotelsapp.servicesdetail.di

import androidx.fragment.app.FragmentActivity
import com.fenleren.hotelsapp.common.analytics.TagManager
import com.fenleren.hotelsapp.common.extensions.getRouter
import com.fenleren.hotelsapp.common.interactor.GetRatingInteractor
import com.fenleren.hotelsapp.servicesdetail.interactor.GetServicesDetailInteractor
import com.fenleren.hotelsapp.servicesdetail.presenter.ServicesDetailPresenter
import com.fenleren.hotelsapp.servicesdetail.presenter.ServicesDetailView
import org.koin.dsl.module

val servicesDetailModule = module {

    // A factory gives a new presenter on each request, and callers must pass the view, activity
    // and hotel code as parameters in this order.
    factory { (view: ServicesDetailView,
               activity: FragmentActivity,
               hotelCode: String) ->
        ServicesDetailPresenter(
                view,
                get<GetServicesDetailInteractor>(),
                get<GetRatingInteractor>(),
                hotelCode,
                router = getRouter(this, activity),
                tagManager = get<TagManager>())
    }
}

/**
 * Collects this feature's modules in a list for Koin to load.
 */
val servicesDetailModules = listOf(servicesDetailModule)
