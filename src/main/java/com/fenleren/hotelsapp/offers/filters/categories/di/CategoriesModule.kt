/*
 * Registers with Koin how to build a CategoriesPresenter as a view model.
 */
package com.fenleren.hotelsapp.offers.filters.categories.di

import androidx.appcompat.app.AppCompatActivity
import com.fenleren.hotelsapp.common.extensions.getOffersFilterRouter
import com.fenleren.hotelsapp.offers.filters.categories.presenter.CategoriesPresenter
import com.fenleren.hotelsapp.offers.filters.categories.presenter.CategoriesView
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val categoriesModule = module {

    // Koin matches these parameters by position, so callers must pass the view first and the
    // activity second; the activity is used only to build the results router.
    viewModel { (view: CategoriesView, activity: AppCompatActivity) ->
        CategoriesPresenter(
            view = view,
            getFiltersInteractor = get(),
            saveFiltersInteractor = get(),
            resultsPageRouter = getOffersFilterRouter(activity),
            tagManager = get()
        )
    }
}
