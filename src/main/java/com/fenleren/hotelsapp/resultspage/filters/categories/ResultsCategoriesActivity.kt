/*
 * Shows the results page's category filters as a list and sends taps on a category or on the apply
 * button to a presenter that Koin creates as a view model. onCreate inflates the layout, sets up
 * the toolbar and button, and then binds the presenter. displayCategories is the view callback
 * that receives the list to show.
 */
package com.fenleren.hotelsapp.resultspage.filters.categories

import android.os.Bundle
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.BaseActivity
import com.fenleren.hotelsapp.common.extensions.bindWithPresenter
import com.fenleren.hotelsapp.common.extensions.setOnClickListenerCustom
import com.fenleren.hotelsapp.domain.CategoryFilter
import com.fenleren.hotelsapp.offers.filters.categories.view.CategoriesAdapter
import com.fenleren.hotelsapp.resultspage.filters.categories.presenter.ResultsCategoriesPresenter
import com.fenleren.hotelsapp.resultspage.filters.categories.presenter.ResultsCategoriesView
import kotlinx.android.synthetic.main.activity_categories.*
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ResultsCategoriesActivity : BaseActivity(), ResultsCategoriesView {

    // The activity is passed both as the presenter's view and as its host activity.
    val presenter by viewModel<ResultsCategoriesPresenter> {
        parametersOf(this, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_categories)
        initViews()
        // Binding comes after initViews, so the toolbar and apply button are already set up when
        // the presenter is attached.
        bindWithPresenter(presenter)
    }

    private fun initViews() {
        val title = getString(R.string.appCrossHotelType)
        initToolbar(title)
        applyCategoriesButton.setOnClickListenerCustom {
            presenter.onApplyButtonClicked()
        }
    }

    override fun displayCategories(categories: List<CategoryFilter>) {
        // Each call replaces the adapter with a new one built from the given list, and a tap on an
        // item goes straight to the presenter.
        categoriesRecyclerView.adapter = CategoriesAdapter(categories) { categoryItem ->
            presenter.onCategoryClicked(categoryItem)
        }
    }
}
