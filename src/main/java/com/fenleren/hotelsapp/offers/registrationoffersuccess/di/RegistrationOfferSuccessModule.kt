/*
 * Koin module that builds the presenter for the offer registration success screen, combining
 * caller-supplied values with services resolved from the container.
 */
package com.fenleren.hotelsapp.offers.registrationoffersuccess.di

import androidx.fragment.app.FragmentActivity

import com.fenleren.hotelsapp.common.analytics.TagManager
import com.fenleren.hotelsapp.common.extensions.getRouter
import com.fenleren.hotelsapp.domain.FullOffer
import com.fenleren.hotelsapp.domain.LoyaltyCustomer
import com.fenleren.hotelsapp.offers.registrationoffersuccess.presenter.RegistrationOfferSuccessPresenter
import com.fenleren.hotelsapp.offers.registrationoffersuccess.presenter.RegistrationOfferSuccessView
import com.fenleren.hotelsapp.offers.root.view.OfferUrlManager

import org.koin.core.module.Module
import org.koin.dsl.module

val registrationOfferSuccessModule: Module = module {
    // Each request creates a fresh presenter. Callers pass view, activity, offer and an optional
    // customer, in this order, and the router is obtained from the activity.
    factory { (view: RegistrationOfferSuccessView, activity: FragmentActivity, fullOffer: FullOffer, customer: LoyaltyCustomer?) ->
        RegistrationOfferSuccessPresenter(
            view, fullOffer, customer, getRouter(activity), get<TagManager>(), get<OfferUrlManager>()
        )
    }
}
