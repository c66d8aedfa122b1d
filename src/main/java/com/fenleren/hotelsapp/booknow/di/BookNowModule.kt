/*
 * Registers a Koin factory that builds a new BookNowPresenter on each lookup, combining
 * caller-supplied parameters with interactors resolved from the container.
 */
package com.fenleren.hotelsapp.booknow.di

import androidx.fragment.app.Fragment
import com.fenleren.hotelsapp.booknow.interactor.GetHotelLowestPriceInteractor
import com.fenleren.hotelsapp.booknow.presenter.BookNowPresenter
import com.fenleren.hotelsapp.booknow.presenter.BookNowView
import com.fenleren.hotelsapp.common.extensions.getRouter
import com.fenleren.hotelsapp.common.interactor.GetHotelBookNowInteractor
import com.fenleren.hotelsapp.common.interactor.GetSearchPreferencesInteractor
import org.koin.dsl.module

val bookNowModule = module {
    // Callers must pass the parameters in this order (view, fragment, hotel code); the fragment is
    // used only to obtain the router.
    factory { (view: BookNowView, fragment: Fragment, hotelCode: String) ->
        BookNowPresenter(
            view,
            get<GetHotelLowestPriceInteractor>(),
            get<GetSearchPreferencesInteractor>(),
            get<GetHotelBookNowInteractor>(),
            hotelCode,
            getRouter(fragment)
        )
    }
}

/**
 * Exposed as a list so it can be loaded together with other module lists.
 */
val bookNowModules = listOf(bookNowModule)
