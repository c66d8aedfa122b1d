/*
 * Registers a Koin factory, so every request builds a fresh BrandsPresenter.
 */
package com.fenleren.hotelsapp.resultspage.filters.brands.di

import androidx.appcompat.app.AppCompatActivity
import com.fenleren.hotelsapp.common.extensions.getResultsPageRouter
import com.fenleren.hotelsapp.resultspage.filters.brands.presenter.BrandsPresenter
import com.fenleren.hotelsapp.resultspage.filters.brands.presenter.BrandsView
import org.koin.dsl.module

val brandsModule = module {
    // Callers pass the view and then the activity; the router is derived from the activity, and
    // the other three dependencies are resolved from the graph by type.
    factory { (view: BrandsView, activity: AppCompatActivity) ->
        BrandsPresenter(
            view,
            get(),
            get(),
            getResultsPageRouter(activity),
            get()
        )
    }
}
