/*
 * Koin module that builds the results-page filters presenter as a view model, taking the view and
 * activity from the caller and fetching the filter interactors and tag manager from the container.
 */
package com.fenleren.hotelsapp.resultspage.filters.root.di

import androidx.appcompat.app.AppCompatActivity
import com.fenleren.hotelsapp.common.analytics.TagManager
import com.fenleren.hotelsapp.common.extensions.getResultsPageRouter
import com.fenleren.hotelsapp.resultspage.filters.root.presenter.ResultsPageFiltersPresenter
import com.fenleren.hotelsapp.resultspage.filters.root.presenter.ResultsPageFiltersView
import com.fenleren.hotelsapp.resultspage.root.interactor.GetFiltersInteractor
import com.fenleren.hotelsapp.resultspage.root.interactor.SaveFiltersInteractor
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val resultsPageFiltersModule = module {
    // Parameters are matched by position, so callers must pass the view first and the activity
    // second; the activity is used only to build the results page router.
    viewModel { (view: ResultsPageFiltersView, activity: AppCompatActivity) ->
        ResultsPageFiltersPresenter(view, get<GetFiltersInteractor>(), get<SaveFiltersInteractor>(), getResultsPageRouter(activity), get<TagManager>())
    }
}
