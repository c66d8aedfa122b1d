/*
 * Tells Koin how to build the categories presenter for the results page as a view model.
 */
package com.fenleren.hotelsapp.resultspage.filters.categories.di

import androidx.appcompat.app.AppCompatActivity
import com.fenleren.hotelsapp.common.analytics.TagManager
import com.fenleren.hotelsapp.common.extensions.getResultsPageRouter
import com.fenleren.hotelsapp.resultspage.filters.categories.presenter.ResultsCategoriesPresenter
import com.fenleren.hotelsapp.resultspage.filters.categories.presenter.ResultsCategoriesView
import com.fenleren.hotelsapp.resultspage.root.interactor.GetFiltersInteractor
import com.fenleren.hotelsapp.resultspage.root.interactor.SaveFiltersInteractor
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val resultsCategoriesModule: Module = module {

    // The parameters arrive in the order the caller passes them to parametersOf, view first and
    // then activity. The activity only supplies the results-page router, and the interactors and
    // tag manager come from other Koin definitions.
    viewModel { (view: ResultsCategoriesView, activity: AppCompatActivity) ->
        ResultsCategoriesPresenter(view, get<GetFiltersInteractor>(), get<SaveFiltersInteractor>(), getResultsPageRouter(activity),
            get<TagManager>())
    }
}
