/*
 * Registers the rate-the-app view models and service with Koin; createdAtStart = false means none
 * of them is built at app start.
 */
package com.fenleren.hotelsapp.ratetheapp.di

import androidx.fragment.app.Fragment
import com.fenleren.hotelsapp.common.extensions.getRouter
import com.fenleren.hotelsapp.ratetheapp.domain.RateAppService
import com.fenleren.hotelsapp.ratetheapp.presentation.RateAppConfirmationViewModel
import com.fenleren.hotelsapp.ratetheapp.presentation.RateAppViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val rateAppModule = module(createdAtStart = false) {

    // Callers must pass the hosting Fragment as a parameter, because the router is looked up from
    // it.
    viewModel { (fragment: Fragment) ->
        RateAppViewModel(
            getRouter(fragment),
            get()
        )
    }

    viewModel {
        RateAppConfirmationViewModel(get())
    }

    // One RateAppService instance is shared, and its two constructor arguments are resolved by
    // type.
    single {
        RateAppService(get(), get())
    }
}
