/*
 * Koin creates a new PaymentMethodsPresenter on each request. Callers pass the view first and the
 * fragment second, and the fragment is used only to get the router.
 */
package com.fenleren.hotelsapp.checkout.payment_methods.di

import androidx.fragment.app.Fragment
import com.fenleren.hotelsapp.checkout.payment_methods.presentation.PaymentMethodsPresenter
import com.fenleren.hotelsapp.checkout.payment_methods.presentation.PaymentMethodsView
import com.fenleren.hotelsapp.common.extensions.getRouter
import org.koin.dsl.module

val paymentMethodsModule = module {
    factory { (view: PaymentMethodsView, fragment: Fragment) ->
        PaymentMethodsPresenter(
            view = view,
            router = getRouter(fragment = fragment)
        )
    }
}
