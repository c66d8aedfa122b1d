/*
 * Drives the sort-by filter screen. Start loads the saved filter preferences, keeps them in
 * memory, shows the available sort options with the current choice, and records screen analytics.
 * A click on the POI distance sort routes to the points-of-interest picker. Any other choice
 * writes the new sort into the kept preferences, saves them and returns to the filters page.
 */
package com.fenleren.hotelsapp.resultspage.filters.sortby.presenter

import androidx.lifecycle.ViewModel
import com.fenleren.hotelsapp.common.analytics.TagManager
import com.fenleren.hotelsapp.common.analytics.datalayer.ScreenCategory
import com.fenleren.hotelsapp.common.analytics.datalayer.ScreenName
import com.fenleren.hotelsapp.common.extensions.launch
import com.fenleren.hotelsapp.common.presenter.ViewPresenter
import com.fenleren.hotelsapp.domain.FiltersPreferences
import com.fenleren.hotelsapp.domain.ResultPageSortByType
import com.fenleren.hotelsapp.domain.orDefault
import com.fenleren.hotelsapp.resultspage.root.interactor.GetFiltersInteractor
import com.fenleren.hotelsapp.resultspage.root.interactor.SaveFiltersInteractor
import com.fenleren.hotelsapp.resultspage.router.ResultsPageRouter

class SortByFiltersPresenter(
    override var view: SortByFiltersView?,
    private val getFiltersInteractor: GetFiltersInteractor,
    private val saveFiltersInteractor: SaveFiltersInteractor,
    private val resultsPageRouter: ResultsPageRouter,
    private val tagManager: TagManager
) : ViewModel(), ViewPresenter<SortByFiltersView> {

    /**
     * Set only inside start's load callback, and read by onSortByOptionClicked and getSortsList,
     * so both need that load to have finished first.
     */
    private lateinit var filterPreferences: FiltersPreferences

    override fun start() {
        launch {
            getFiltersInteractor(Unit)
                .right()
                .map { filtersPreferences ->
                    filterPreferences = filtersPreferences
                    // A missing sortBy goes through orDefault, so the view gets a non-null
                    // selection to highlight.
                    view?.displayFilters(getSortsList(), filtersPreferences.sortBy.orDefault())
                }
            tagManager.addScreenDataLayer(
                ScreenName.SCREENSEARCHRESULTSFILTERSSORTBY.title,
                ScreenCategory.CATEGORYSEARCH.title
            )
            tagManager.trackView(ScreenName.SCREENSEARCHRESULTSFILTERSSORTBY.title)
        }
    }

    fun onSortByOptionClicked(optionSelected: String) {
        launch {
            // The POI sort needs a point chosen first, so it navigates instead of saving.
            // onPoiNearSelected later returns to the filters page.
            if (optionSelected == ResultPageSortByType.DISTANCE_POI.title) {
                resultsPageRouter.navigateToPoisNear()
            } else {
                filterPreferences = filterPreferences.copy(sortBy = ResultPageSortByType.getByTitle(optionSelected))
                // Picking any other sort unticks every POI entry. The data class copy is shallow,
                // so this changes the same items the old preferences held.
                filterPreferences.poiNearList?.forEach { it.isChecked = false }
                saveFiltersInteractor(filterPreferences)
                    .right()
                    .map {
                        resultsPageRouter.goToResultPageFilters()
                    }
            }
        }
    }

    // Distance-based sorts are always appended at the end of the list
    private fun getSortsList(): List<ResultPageSortByType> {
        val sortsByWithoutDistance = ResultPageSortByType.values().toList().filterNot {
            it.name.startsWith(DISTANCE)
        }.toMutableList()

        // Example: if isRecommendedAvailable is false, RECOMMENDED is dropped before the two
        // distance sorts are appended.
        if (!filterPreferences.isRecommendedAvailable) {
            sortsByWithoutDistance.remove(ResultPageSortByType.RECOMMENDED)
        }

        return sortsByWithoutDistance + ResultPageSortByType.DISTANCE_CITY_CENTER + ResultPageSortByType.DISTANCE_POI
    }

    fun onPoiNearSelected() {
        resultsPageRouter.goToResultPageFilters()
    }

}
