/*
 * Koin module that creates a new RateDetailsPresenter on each request. The view is taken as an
 * injection parameter, and the three other dependencies are resolved from the container.
 */
package com.fenleren.hotelsapp.checkout.price_summary.di

import com.fenleren.hotelsapp.checkout.price_summary.presentation.RateDetailsPresenter
import com.fenleren.hotelsapp.checkout.price_summary.presentation.RateDetailsView
import org.koin.dsl.module

val priceSummaryModule = module {
    factory<RateDetailsPresenter> { (view: RateDetailsView) -> RateDetailsPresenter(view, get(), get(), get()) }
}
