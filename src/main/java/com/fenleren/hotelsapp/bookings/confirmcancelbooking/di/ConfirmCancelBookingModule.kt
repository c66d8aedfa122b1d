/*
 * Puts the cancellation-confirmation presenter into Koin. The interactors and the tag manager come
 * from the container. Both routers are built from a fragment and a main activity that the caller
 * passes in when it injects the presenter.
 */
package com.fenleren.hotelsapp.bookings.confirmcancelbooking.di

import androidx.fragment.app.Fragment
import com.fenleren.hotelsapp.bookings.confirmcancelbooking.presenter.ConfirmCancelBookingPresenter
import com.fenleren.hotelsapp.common.analytics.TagManager
import com.fenleren.hotelsapp.common.extensions.getMainRouterNotNull
import com.fenleren.hotelsapp.common.extensions.getRouter
import com.fenleren.hotelsapp.common.interactor.GetUserPreferencesInteractor
import com.fenleren.hotelsapp.confirmation.domain.interactor.RemoveSearchPreferencesInteractor
import com.fenleren.hotelsapp.main.view.MainActivity
import com.fenleren.hotelsapp.resultspage.filters.root.interactor.GetExchangeRatesInteractor
import org.koin.dsl.module

val confirmCancelBookingModule = module {

    // Each request builds a new presenter. The caller must pass the fragment first and the main
    // activity second, because the parameters are unpacked by position.
    factory { (fragment: Fragment, mainActivity: MainActivity) ->
        ConfirmCancelBookingPresenter(
            removeSearchPreferencesInteractor = get<RemoveSearchPreferencesInteractor>(),
            getUserPreferencesInteractor = get<GetUserPreferencesInteractor>(),
            getExchangeRatesInteractor = get<GetExchangeRatesInteractor>(),
            mainRouter = getMainRouterNotNull(mainActivity),
            router = getRouter(fragment),
            tagManager = get<TagManager>()
        )
    }
}
