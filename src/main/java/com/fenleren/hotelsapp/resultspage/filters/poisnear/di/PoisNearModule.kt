/*
 * Registers a Koin factory that builds a new PoisNearPresenter on each request. The view and
 * activity are passed in as parameters, two dependencies are resolved from the container, and the
 * router is derived from the activity.
 */
package com.fenleren.hotelsapp.resultspage.filters.poisnear.di

import androidx.appcompat.app.AppCompatActivity
import com.fenleren.hotelsapp.common.extensions.getResultsPageRouter
import com.fenleren.hotelsapp.resultspage.filters.poisnear.presenter.PoisNearPresenter
import com.fenleren.hotelsapp.resultspage.filters.poisnear.presenter.PoisNearView
import org.koin.dsl.module

val poisNearModule = module {
    factory { (view: PoisNearView, activity: AppCompatActivity) ->
        PoisNearPresenter(
            view,
            get(),
            get(),
            getResultsPageRouter(this, activity)
        )
    }
}
