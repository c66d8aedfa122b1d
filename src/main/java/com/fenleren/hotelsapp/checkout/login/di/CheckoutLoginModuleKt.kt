/*
 * Registers a Koin factory that builds a new CheckoutLoginPresenter on each request. It wires the
 * caller's view and a router taken from the caller's fragment with the GetLoyaltyLoginInteractor
 * and TagManager resolved from the container.
 */
@file:JvmName("CheckoutLoginModuleKt")

package com.fenleren.hotelsapp.checkout.login.di

import androidx.fragment.app.Fragment
import com.fenleren.hotelsapp.checkout.login.presentation.CheckoutLoginPresenter
import com.fenleren.hotelsapp.checkout.login.presentation.CheckoutLoginView
import com.fenleren.hotelsapp.common.analytics.TagManager
import com.fenleren.hotelsapp.common.extensions.getRouter
import com.fenleren.hotelsapp.common.interactor.GetLoyaltyLoginInteractor
import org.koin.dsl.module

val checkoutLoginModule = module {
    // Callers must pass the view and the fragment in this order as parameters when resolving. If
    // either is missing or they are swapped, injection fails.
    factory { (view: CheckoutLoginView, fragment: Fragment) ->
        CheckoutLoginPresenter(
            view, getRouter(fragment), get<GetLoyaltyLoginInteractor>(), get<TagManager>()
        )
    }
}
