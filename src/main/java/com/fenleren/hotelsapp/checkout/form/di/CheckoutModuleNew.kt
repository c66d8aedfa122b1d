/*
 * Declares the Koin bindings for the checkout form. The checkout service and timer are single,
 * shared instances, and the view models and timer manager are built from them. The state view
 * model and the timer manager each need a Fragment or Activity from the caller as a parameter.
 */
package com.fenleren.hotelsapp.checkout.form.di

import android.app.Activity
import androidx.fragment.app.Fragment
import com.fenleren.hotelsapp.checkout.CheckoutStateViewModel
import com.fenleren.hotelsapp.checkout.form.domain.CheckoutService
import com.fenleren.hotelsapp.checkout.timer.CheckoutTimer
import com.fenleren.hotelsapp.checkout.timer.CheckoutTimerManager
import com.fenleren.hotelsapp.checkout.timer.TimerViewModel
import com.fenleren.hotelsapp.common.LabelManager
import com.fenleren.hotelsapp.common.analytics.TagManager
import com.fenleren.hotelsapp.common.extensions.getRouter
import com.fenleren.hotelsapp.domain.service.TimeFormatService
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.instance.newInstance
import org.koin.dsl.module

val newCheckoutModule = module {
    // Constructor dependencies are resolved reflectively
    single { params -> newInstance(CheckoutService::class, params) }

    single { params -> newInstance(CheckoutTimer::class, params) }
    // Callers must pass the Fragment as a parameter, for example through parametersOf; it is used
    // only to get the router.
    viewModel { (fragment: Fragment) ->
        CheckoutStateViewModel(
            get<CheckoutService>(),
            get<TimeFormatService>(),
            get<TagManager>(),
            getRouter(fragment)
        )
    }
    viewModel {
        // Gets the single CheckoutTimer, so every TimerViewModel reads the same timer.
        TimerViewModel(get<CheckoutTimer>())
    }
    // factory builds a new manager on each request, tied to the Activity the caller passes in.
    factory { (activity: Activity) ->
        CheckoutTimerManager(
            activity,
            get<LabelManager>()
        )
    }
}
