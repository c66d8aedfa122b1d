/*
 * Registers the Koin definitions for the search results page: one shared
 * ResultsListContainerService and a view model that needs the hosting activity to build its
 * routers. searchResultPageModules joins this module with the filter modules so callers can load
 * both together.
 */
package com.fenleren.hotelsapp.resultspage

import com.fenleren.hotelsapp.common.extensions.getResultsPageRouter
import com.fenleren.hotelsapp.common.extensions.getRouter
import com.fenleren.hotelsapp.common.extensions.getSearchBarRouter
import com.fenleren.hotelsapp.common.analytics.TagManager
import com.fenleren.hotelsapp.profile.myaccount.interactor.GetCustomerAccountInteractor
import com.fenleren.hotelsapp.resultspage.container.presentation.SearchResultsPageViewModel
import com.fenleren.hotelsapp.resultspage.domain.ResultsListContainerService
import com.fenleren.hotelsapp.resultspage.filters.resultsPageFiltersModules

import androidx.appcompat.app.AppCompatActivity

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import org.koin.experimental.builder.single

val searchResultsPageModule = module {

    // The experimental single<T>() builder creates the service through its constructor and
    // resolves the constructor's arguments from Koin.
    single<ResultsListContainerService>()

    // Callers must pass an AppCompatActivity as a definition parameter.
    // GetCustomerAccountInteractor and TagManager must be defined in some other loaded module.
    viewModel { (activity: AppCompatActivity) ->
        SearchResultsPageViewModel(
            get<ResultsListContainerService>(),
            get<GetCustomerAccountInteractor>(),
            getResultsPageRouter(activity),
            getSearchBarRouter(activity),
            getRouter(activity),
            get<TagManager>()
        )
    }
}

val searchResultPageModules = listOf(searchResultsPageModule) + resultsPageFiltersModules
