/*
 * Shows a list of category filters and forwards each tap on a category, and on the apply button,
 * to a presenter that Koin provides as a view model. onCreate sets the layout, sets up the toolbar
 * and button, then binds the presenter. displayCategories is the view callback that fills the
 * list.
 */
package com.fenleren.hotelsapp.offers.filters.categories

import android.os.Bundle
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.BaseActivity
import com.fenleren.hotelsapp.common.extensions.bindWithPresenter
import com.fenleren.hotelsapp.common.extensions.labelManager
import com.fenleren.hotelsapp.common.extensions.setOnClickListenerCustom
import com.fenleren.hotelsapp.domain.CategoryFilter
import com.fenleren.hotelsapp.offers.filters.categories.presenter.CategoriesPresenter
import com.fenleren.hotelsapp.offers.filters.categories.presenter.CategoriesView
import com.fenleren.hotelsapp.offers.filters.categories.view.CategoriesAdapter
import kotlinx.android.synthetic.main.activity_categories.*
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class CategoriesActivity : BaseActivity(), CategoriesView {

    // The activity is passed both as the view and as the activity for routing
    val presenter: CategoriesPresenter by viewModel { parametersOf(this, this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_categories)

        initViews()

        // Runs last, so the layout and listeners exist before the presenter is bound.
        bindWithPresenter(presenter)
    }

    private fun initViews() {
        initToolbar(labelManager.getLabel(R.string.appCrossHotelType))

        applyCategoriesButton.setOnClickListenerCustom { presenter.onApplyButtonClicked() }
    }

    override fun displayCategories(categories: List<CategoryFilter>) {
        // Each call swaps in a new adapter built from the given list, and any tapped category is
        // passed to the presenter.
        categoriesRecyclerView.adapter = CategoriesAdapter(categories) { category ->
            presenter.onCategoryClicked(
                category
            )
        }
    }
}
