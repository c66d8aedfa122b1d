/*
 * Registers a Koin factory that builds a new SingleOfferPresenter on each request, taking the
 * view, activity and offer data as runtime parameters and resolving the interactors, tag manager
 * and URL manager from the container.
 */
package com.fenleren.hotelsapp.offers.singleofferdetail.di

import androidx.fragment.app.FragmentActivity
import com.fenleren.hotelsapp.common.extensions.getRouter
import com.fenleren.hotelsapp.offers.singleofferdetail.presenter.SingleOfferData
import com.fenleren.hotelsapp.offers.singleofferdetail.presenter.SingleOfferPresenter
import com.fenleren.hotelsapp.offers.singleofferdetail.presenter.SingleOfferView
import org.koin.dsl.module

val singleOfferModule = module {
    // Callers must pass the three parameters in this order, because Koin destructures them by
    // position.
    factory { (view: SingleOfferView, activity: FragmentActivity, data: SingleOfferData) ->
        SingleOfferPresenter(
            view = view,
            getOffersMinimumPriceInteractor = get(),
            getOfferInteractor = get(),
            getRelatedOfferInteractor = get(),
            getSearchPreferencesInteractor = get(),
            router = getRouter(activity),
            tagManager = get(),
            extraData = data,
            urlManager = get()
        )
    }
}
