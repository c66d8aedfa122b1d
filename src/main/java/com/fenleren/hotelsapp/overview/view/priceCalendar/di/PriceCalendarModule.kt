/*
 * Declares Koin definitions for the price calendar screen and the promotional code presenter, and
 * gathers both modules into one list to load together. Whoever resolves the view model or the
 * presenter must pass a FragmentActivity, because each derives its router from it.
 */
package com.fenleren.hotelsapp.overview.view.priceCalendar.di

import androidx.fragment.app.FragmentActivity
import com.fenleren.hotelsapp.common.extensions.getRouter
import com.fenleren.hotelsapp.domain.SearchPreferences
import com.fenleren.hotelsapp.overview.view.priceCalendar.PromotionalCodePresenter
import com.fenleren.hotelsapp.overview.view.priceCalendar.PromotionalCodeView
import com.fenleren.hotelsapp.overview.view.priceCalendar.PriceCalendarViewModel
import com.fenleren.hotelsapp.overview.view.priceCalendar.domain.PriceCalendarService
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import org.koin.experimental.builder.single

/**
 * The service is registered as a single, so each injection shares one instance.
 */
val priceCalendarModule = module {
    // Constructor dependencies are resolved reflectively by Koin
    single<PriceCalendarService>()
    // Parameters bind by position, so callers pass the activity first and then the flag. The two
    // get() calls resolve by constructor type.
    viewModel { (activity: FragmentActivity, isSaver: Boolean) ->
        PriceCalendarViewModel(
            getRouter(activity),
            get(),
            get(),
            isSaver
        )
    }
}

val promotionalCodeModule = module {
    // Unlike the service, factory builds a new presenter on each resolution, tied to the given
    // view contract and preferences.
    factory { (activity: FragmentActivity, viewContract: PromotionalCodeView, preferences: SearchPreferences) ->
        PromotionalCodePresenter(
            viewContract,
            getRouter(activity),
            get(),
            get(),
            preferences
        )
    }
}

val priceCalendarModules: List<Module> = listOf(
    priceCalendarModule,
    promotionalCodeModule
)
