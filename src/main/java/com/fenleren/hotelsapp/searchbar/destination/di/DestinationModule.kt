/*
 * Builds the destination screen's presenter as a Koin view model. The caller supplies five values
 * as parameters, and the graph supplies both interactors and the TagManager. The two routers are
 * looked up from the activity that was passed in.
 */
package com.fenleren.hotelsapp.searchbar.destination.di

import androidx.appcompat.app.AppCompatActivity
import com.fenleren.hotelsapp.common.analytics.TagManager
import com.fenleren.hotelsapp.common.extensions.getRouter
import com.fenleren.hotelsapp.common.extensions.getSearchBarRouter
import com.fenleren.hotelsapp.domain.SearchPreferences
import com.fenleren.hotelsapp.searchbar.destination.interactor.GetDestinationsInteractor
import com.fenleren.hotelsapp.searchbar.destination.interactor.SaveDestinationHistoryInteractor
import com.fenleren.hotelsapp.searchbar.destination.presenter.DestinationPresenter
import com.fenleren.hotelsapp.searchbar.destination.presenter.DestinationView
import com.fenleren.hotelsapp.searchbar.root.interactor.SaveSearchPreferencesInteractor
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The parameters are destructured by position, so the caller's parametersOf must pass these five
 * values in the same order and with the same types. A mismatch fails only when the presenter is
 * resolved.
 */
val destinationModule: Module = module {
    // Parameters in order: view, activity, search preferences, then the two navigation flags.
    viewModel { (view: DestinationView, activity: AppCompatActivity, searchPreferences: SearchPreferences, shouldGoToSearchBar: Boolean, shouldGoBack: Boolean) ->
        DestinationPresenter(
            view,
            get<GetDestinationsInteractor>(),
            get<SaveDestinationHistoryInteractor>(),
            get<SaveSearchPreferencesInteractor>(),
            searchPreferences,
            shouldGoToSearchBar,
            shouldGoBack,
            getRouter(activity),
            getSearchBarRouter(activity),
            get<TagManager>()
        )
    }
}
