/*
 * Loads the saved filter preferences, copies their category filters into a local list for the
 * view, and logs a screen view. Clicks toggle entries in that list. Apply writes the list back
 * into the preferences, saves them and routes to the results page, so start must have loaded the
 * preferences first.
 */
package com.fenleren.hotelsapp.resultspage.filters.categories.presenter

import androidx.lifecycle.ViewModel
import com.fenleren.hotelsapp.common.analytics.TagManager
import com.fenleren.hotelsapp.common.analytics.datalayer.ScreenCategory
import com.fenleren.hotelsapp.common.analytics.datalayer.ScreenName
import com.fenleren.hotelsapp.common.extensions.launch
import com.fenleren.hotelsapp.common.presenter.ViewPresenter
import com.fenleren.hotelsapp.domain.CategoryFilter
import com.fenleren.hotelsapp.domain.FiltersPreferences
import com.fenleren.hotelsapp.resultspage.root.interactor.GetFiltersInteractor
import com.fenleren.hotelsapp.resultspage.root.interactor.SaveFiltersInteractor
import com.fenleren.hotelsapp.resultspage.router.ResultsPageRouter
import com.fenleren.hotelsapp.domain.exception.DomainException
import org.funktionale.either.Either

class ResultsCategoriesPresenter(
    override var view: ResultsCategoriesView?,
    private val getFiltersInteractor: GetFiltersInteractor,
    private val saveFiltersInteractor: SaveFiltersInteractor,
    private val resultsPageRouter: ResultsPageRouter,
    private val tagManager: TagManager
) : ViewModel(),
    ViewPresenter<ResultsCategoriesView> {

    /**
     * Set by a successful load in start; being lateinit, reading it before then throws.
     */
    lateinit var filtersPreferences: FiltersPreferences
    /**
     * Working copy that clicks change; nothing is saved until apply.
     */
    private val filterList: MutableList<CategoryFilter> = mutableListOf()

    override fun start() {
        launch {
            getFiltersInteractor.invoke(Unit).fold({
                // On a load failure nothing is shown, but the analytics calls below still run.
                Either.Left<DomainException, Unit>(it)
            }, {
                filtersPreferences = it
                // If the preferences hold no category filters, nothing is added and the view is
                // not updated.
                filtersPreferences.categoryFilters?.let {
                    this@ResultsCategoriesPresenter.filterList.addAll(it)
                    if (this@ResultsCategoriesPresenter.filterList.isNotEmpty()) {
                        for (i in 0 until this@ResultsCategoriesPresenter.filterList.size) {
                            if (!(this@ResultsCategoriesPresenter.filterList[i]).isChecked) {
                                break
                            }
                        }
                    }
                    view?.displayCategories(filterList)
                }
                Either.Right<DomainException, Unit>(Unit)
            })

            tagManager.addScreenDataLayer(
                ScreenName.SCREENSEARCHRESULTSFILTERSCATEGORY.title,
                ScreenCategory.CATEGORYSEARCH.title
            )
            tagManager.trackView(ScreenName.SCREENSEARCHRESULTSFILTERSCATEGORY.title)
        }
    }

    fun onCategoryClicked(category: CategoryFilter) {
        // Matches by category type, not by identity. For example, an unchecked match becomes
        // checked, a second click unchecks it, and an unknown type does nothing.
        val selectedCategory = filterList.firstOrNull { it.categoryType == category.categoryType }
        selectedCategory?.apply { isChecked = !isChecked }
    }

    fun onApplyButtonClicked() {
        launch {
            // The copy keeps all other preferences and swaps in the toggled list, which is saved
            // before the router is called.
            filtersPreferences = filtersPreferences.copy(categoryFilters = filterList)
            saveFiltersInteractor.invoke(filtersPreferences)
            resultsPageRouter.goToResultPage()
        }
    }
}
