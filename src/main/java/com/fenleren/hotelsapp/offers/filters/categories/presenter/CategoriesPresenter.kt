/*
 * Drives the category filter screen. start loads the saved offer filters, keeps them and their
 * category list, and hands that list to the view. Taps flip the checked flag on the matching
 * entries in that list. Applying copies the list back into the saved filters, persists them and
 * routes to the offers page, so start must have loaded successfully before apply does anything.
 */
package com.fenleren.hotelsapp.offers.filters.categories.presenter

import androidx.lifecycle.ViewModel
import com.fenleren.hotelsapp.common.analytics.TagManager
import com.fenleren.hotelsapp.common.analytics.datalayer.ScreenCategory
import com.fenleren.hotelsapp.common.analytics.datalayer.ScreenName
import com.fenleren.hotelsapp.common.extensions.launch
import com.fenleren.hotelsapp.common.presenter.ViewPresenter
import com.fenleren.hotelsapp.domain.CategoryFilter
import com.fenleren.hotelsapp.domain.OffersFiltersPreferences
import com.fenleren.hotelsapp.offers.filters.OffersFilterRouter
import com.fenleren.hotelsapp.offers.filters.root.interactor.GetOffersFiltersInteractor
import com.fenleren.hotelsapp.offers.filters.root.interactor.SaveOffersFiltersInteractor

class CategoriesPresenter(
    override var view: CategoriesView?,
    private val getFiltersInteractor: GetOffersFiltersInteractor,
    private val saveFiltersInteractor: SaveOffersFiltersInteractor,
    private val resultsPageRouter: OffersFilterRouter,
    private val tagManager: TagManager
) : ViewModel(), ViewPresenter<CategoriesView> {

    /**
     * Set only once loading succeeds; applying before that does nothing because the property is
     * still uninitialised.
     */
    lateinit var filtersPreferences: OffersFiltersPreferences
    /**
     * These same CategoryFilter objects are given to the view, so every toggle changes the entries
     * that apply later saves.
     */
    private var filterList = mutableListOf<CategoryFilter>()

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun start() {
        launch {
            // Only a successful load runs this block; on failure nothing is stored or displayed,
            // but the screen tracking below still runs.
            getFiltersInteractor.invoke(Unit).right().map {
                filtersPreferences = it
                // If the loaded preferences have no category list, nothing is displayed and
                // filterList stays empty.
                it.categoryFilters?.let { filters ->
                    filterList.addAll(filters)
                    // If every category is checked, uncheck them all
                    if (filterList.firstOrNull { filter -> !filter.isChecked } == null) {
                        // For example, three filters that are all checked are shown as three
                        // unchecked ones. If any filter is already unchecked, all flags are left
                        // as they are.
                        filterList.forEach { filter -> filter.isChecked = false }
                    }
                    view?.displayCategories(filterList)
                }
            }
            tagManager.addScreenDataLayer(ScreenName.SCREENHOTELDEALSSEARCHFILTERSCATEGORY.title, ScreenCategory.CATEGORYHOTELDEALS.title)
            tagManager.trackView(ScreenName.SCREENHOTELDEALSSEARCHFILTERSCATEGORY.title)
        }
    }

    fun onCategoryClicked(category: CategoryFilter) {
        // Matches by categoryType rather than by object identity and flips only the first match. A
        // category with no match changes nothing.
        filterList.find { it.categoryType == category.categoryType }?.let { categoryFilter ->
            categoryFilter.isChecked = !categoryFilter.isChecked
        }
    }

    fun onApplyButtonClicked() {
        if (!::filtersPreferences.isInitialized) return
        launch {
            // The saved copy refers to filterList itself, including its flags as they were toggled
            // since start.
            filtersPreferences = filtersPreferences.copy(categoryFilters = filterList)
            saveFiltersInteractor.invoke(filtersPreferences)
            resultsPageRouter.goToOffersPage()
        }
    }
}
