/*
 * Registers a Koin view-model definition building the services filter presenter from a
 * caller-supplied view, activity and resolved dependencies.
 */
package com.fenleren.hotelsapp.resultspage.filters.services.di

import androidx.appcompat.app.AppCompatActivity
import com.fenleren.hotelsapp.common.extensions.getResultsPageRouter
import com.fenleren.hotelsapp.resultspage.filters.services.presenter.ServicesPresenter
import com.fenleren.hotelsapp.resultspage.filters.services.presenter.ServicesView
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val servicesFilterModule = module {
    // Callers must pass the view and activity as parameters; the router is derived from that
    // activity.
    viewModel { (view: ServicesView, activity: AppCompatActivity) ->
        ServicesPresenter(
            view,
            get(),
            get(),
            getResultsPageRouter(this, activity),
            get()
        )
    }
}
