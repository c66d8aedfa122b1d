/*
 * Tells Koin how to build the multi-offer presenter from a caller-supplied view, activity and
 * offer id, plus four dependencies that Koin resolves.
 */
package com.fenleren.hotelsapp.offers.multiofferdetail.di

import androidx.fragment.app.FragmentActivity
import com.fenleren.hotelsapp.common.extensions.getRouter
import com.fenleren.hotelsapp.offers.multiofferdetail.presenter.MultiOfferPresenter
import com.fenleren.hotelsapp.offers.multiofferdetail.presenter.MultiOfferView
import org.koin.core.module.Module
import org.koin.dsl.module

val multiOfferModule: Module = module(createdAtStart = false) {
    // Koin matches these parameters by position, so callers pass the view, the activity, then an
    // Int offer id; the activity only builds the router.
    factory { (view: MultiOfferView, activity: FragmentActivity,
               offerId: Int) ->
        MultiOfferPresenter(
            view, get(), get(), offerId,
            getRouter(activity), get(), get()
        )
    }
}
