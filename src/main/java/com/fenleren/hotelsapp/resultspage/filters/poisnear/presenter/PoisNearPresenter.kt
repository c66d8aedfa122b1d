/*
 * Lets the user pick one point of interest for distance sorting. start loads the saved filter
 * preferences and shows their POI list. A click checks a single entry, and applySelected stores
 * that list with the DISTANCE_POI sort, then routes back to the results page.
 */
package com.fenleren.hotelsapp.resultspage.filters.poisnear.presenter

import androidx.lifecycle.ViewModel
import com.fenleren.hotelsapp.common.extensions.launch
import com.fenleren.hotelsapp.common.presenter.ViewPresenter
import com.fenleren.hotelsapp.domain.FiltersPreferences
import com.fenleren.hotelsapp.domain.PoiNearFilter
import com.fenleren.hotelsapp.domain.ResultPageSortByType
import com.fenleren.hotelsapp.resultspage.root.interactor.GetFiltersInteractor
import com.fenleren.hotelsapp.resultspage.root.interactor.SaveFiltersInteractor
import com.fenleren.hotelsapp.resultspage.router.ResultsPageRouter

class PoisNearPresenter(
    override var view: PoisNearView?,
    private val getFiltersInteractor: GetFiltersInteractor,
    private val saveFiltersInteractor: SaveFiltersInteractor,
    private val resultsPageRouter: ResultsPageRouter
) : ViewModel(), ViewPresenter<PoisNearView> {

    /**
     * Must be assigned by start's load before applySelected reads it, since an unset lateinit
     * throws on access.
     */
    lateinit var filtersPreferences: FiltersPreferences
    /**
     * The view gets this same list, so flipping isChecked on its entries changes what the adapter
     * reads.
     */
    private val filterList: MutableList<PoiNearFilter> = mutableListOf()

    override fun start() {
        launch {
            getFiltersInteractor(Unit)
                .right()
                .map {
                    filtersPreferences = it
                    it.poiNearList?.let {
                        filterList.clear()
                        filterList.addAll(it)

                        //If no filter is left unchecked, uncheck them all
                        if (filterList.firstOrNull { !it.isChecked } == null) {
                            filterList.forEach {
                                it.isChecked = false
                            }
                        }

                        view?.displayPois(filterList)
                    }
                    Unit
                }
        }
    }

    private fun applySelected() {
        launch {
            //Save filters to preferences
            filtersPreferences = filtersPreferences.copy(
                sortBy = ResultPageSortByType.DISTANCE_POI,
                poiNearList = filterList
            )
            saveFiltersInteractor(filtersPreferences)

            resultsPageRouter.goToResultPage()
        }
    }

    fun onPoiNearClicked(poiNearFilter: PoiNearFilter) {
        // Clearing every flag first leaves at most one checked, matched by poiNear.code. If no
        // code matches, none is checked, yet the list is still saved and the router still called.
        filterList.forEach { it.isChecked = false }
        filterList.firstOrNull { it.poiNear.code == poiNearFilter.poiNear.code }?.run {
            isChecked = true
        }
        applySelected()
    }
}
