/*
 * Registers a Koin factory that builds the sort-by filters presenter. The view and the activity
 * are passed in as parameters, the interactors and tag manager come from the container, and the
 * router is taken from the activity.
 */
package com.fenleren.hotelsapp.resultspage.filters.sortby.di

import androidx.appcompat.app.AppCompatActivity
import com.fenleren.hotelsapp.common.analytics.TagManager
import com.fenleren.hotelsapp.common.extensions.getResultsPageRouter
import com.fenleren.hotelsapp.resultspage.filters.sortby.presenter.SortByFiltersPresenter
import com.fenleren.hotelsapp.resultspage.filters.sortby.presenter.SortByFiltersView
import com.fenleren.hotelsapp.resultspage.root.interactor.GetFiltersInteractor
import com.fenleren.hotelsapp.resultspage.root.interactor.SaveFiltersInteractor
import org.koin.dsl.module

val sortByFiltersModule = module {
    // Factory scope builds a new presenter on each request. Callers must pass the view and the
    // activity in this order.
    factory { (view: SortByFiltersView, activity: AppCompatActivity) ->
        SortByFiltersPresenter(
            view = view,
            getFiltersInteractor = get<GetFiltersInteractor>(),
            saveFiltersInteractor = get<SaveFiltersInteractor>(),
            resultsPageRouter = getResultsPageRouter(activity),
            tagManager = get<TagManager>()
        )
    }
}
