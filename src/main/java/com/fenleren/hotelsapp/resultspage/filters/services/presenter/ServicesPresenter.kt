/*
 * Drives the services filter screen: start loads filter preferences, shows services sorted by name
 * and tracks the screen view. Clicks flip checked flags in filterList, and apply stores that list
 * in the preferences, saves them and opens the result page.
 */
package com.fenleren.hotelsapp.resultspage.filters.services.presenter

import androidx.lifecycle.ViewModel
import com.fenleren.hotelsapp.common.analytics.TagManager
import com.fenleren.hotelsapp.common.analytics.datalayer.ScreenCategory
import com.fenleren.hotelsapp.common.analytics.datalayer.ScreenName
import com.fenleren.hotelsapp.common.extensions.launch
import com.fenleren.hotelsapp.common.presenter.ViewPresenter
import com.fenleren.hotelsapp.domain.FiltersPreferences
import com.fenleren.hotelsapp.domain.ServiceFilter
import com.fenleren.hotelsapp.resultspage.root.interactor.GetFiltersInteractor
import com.fenleren.hotelsapp.resultspage.root.interactor.SaveFiltersInteractor
import com.fenleren.hotelsapp.resultspage.router.ResultsPageRouter

class ServicesPresenter(
    override var view: ServicesView?,
    private val getFiltersInteractor: GetFiltersInteractor,
    private val saveFiltersInteractor: SaveFiltersInteractor,
    private val resultsPageRouter: ResultsPageRouter,
    private val tagManager: TagManager
) : ViewModel(), ViewPresenter<ServicesView> {

    /**
     * Set inside start's load callback; apply reads it, so calling apply before loading throws.
     */
    lateinit var filtersPreferences: FiltersPreferences
    /**
     * The view receives this very list, so toggles change the displayed and later saved entries in
     * place.
     */
    private var filterList: MutableList<ServiceFilter> = mutableListOf()

    override fun start() {
        launch {
            getFiltersInteractor(Unit).right().map {
                filtersPreferences = it
                val servicesFilter = it.servicesFilter
                if (servicesFilter != null) {
                    filterList.addAll(servicesFilter.sortedBy { filter -> filter.service.name })
                    // When every service is selected, treat it as no selection
                    if (filterList.find { filter -> !filter.isChecked } == null) {
                        // For example, three services all checked become all unchecked, and
                        // applying without clicks saves them that way.
                        filterList.forEach { filter -> filter.isChecked = false }
                    }
                    view?.displayServices(filterList)
                }
            }
            tagManager.apply {
                addScreenDataLayer(ScreenName.SCREENSEARCHRESULTSFILTERSSERVICES.title, ScreenCategory.CATEGORYSEARCH.title)
                trackView(ScreenName.SCREENSEARCHRESULTSFILTERSSERVICES.title)
            }
        }
    }

    fun onServiceClicked(service: ServiceFilter) {
        // Matches by service value, not object identity; a service absent from the list is ignored
        // and nothing is redrawn here.
        filterList.find { it.service == service.service }?.apply {
            isChecked = !isChecked
        }
    }

    fun onApplyButtonClicked() {
        launch {
            // Overwrites only the services filter, keeping other preferences, before saving and
            // navigating.
            filtersPreferences = filtersPreferences.copy(servicesFilter = filterList)
            saveFiltersInteractor(filtersPreferences)
            resultsPageRouter.goToResultPage()
        }
    }
}
