/*
 * Runs the brand filter screen: start loads the saved filter preferences, shows their brands and
 * logs the screen view, taps flip a brand's checked flag in the loaded list, and apply saves that
 * list and returns to results. filtersPreferences is lateinit, so apply must run after start has
 * loaded it.
 */
package com.fenleren.hotelsapp.resultspage.filters.brands.presenter

import androidx.lifecycle.ViewModel
import com.fenleren.hotelsapp.common.analytics.TagManager
import com.fenleren.hotelsapp.common.analytics.datalayer.ScreenCategory
import com.fenleren.hotelsapp.common.analytics.datalayer.ScreenName
import com.fenleren.hotelsapp.common.extensions.launch
import com.fenleren.hotelsapp.common.presenter.ViewPresenter
import com.fenleren.hotelsapp.domain.BrandFilter
import com.fenleren.hotelsapp.domain.FiltersPreferences
import com.fenleren.hotelsapp.resultspage.root.interactor.GetFiltersInteractor
import com.fenleren.hotelsapp.resultspage.root.interactor.SaveFiltersInteractor
import com.fenleren.hotelsapp.resultspage.router.ResultsPageRouter

class BrandsPresenter(
    override var view: BrandsView?,
    private val getFiltersInteractor: GetFiltersInteractor,
    private val saveFiltersInteractor: SaveFiltersInteractor,
    private val resultsPageRouter: ResultsPageRouter,
    private val tagManager: TagManager
) : ViewPresenter<BrandsView>, ViewModel() {

    lateinit var filtersPreferences: FiltersPreferences
    private var filterList = mutableListOf<BrandFilter>()

    override fun start() = launch {
        getFiltersInteractor.invoke(Unit).right()
            .map { filtersPreferences ->
                this@BrandsPresenter.filtersPreferences = filtersPreferences
                filtersPreferences.brandFilter?.let {
                    filterList.addAll(it)
                    // All brands checked is shown as none checked; with three brands all checked,
                    // the view receives three unchecked ones.
                    if (filterList.all { it.isChecked })
                        filterList.forEach { it.isChecked = false }
                    view?.displayBrands(filterList)
                }
            }

        tagManager.addScreenDataLayer(
            ScreenName.SCREENSEARCHRESULTSFILTERSBRANDS.title,
            ScreenCategory.CATEGORYSEARCH.title
        )

        tagManager.trackView(ScreenName.SCREENSEARCHRESULTSFILTERSBRANDS.title)
    }

    fun onBrandClicked(brand: BrandFilter) {
        // Looks brands up by brandType, so the clicked instance need not be the stored one; a type
        // that is not in the list does nothing.
        filterList
            .firstOrNull { it.brandType == brand.brandType }
            .also {
                it?.let {
                    it.isChecked = !it.isChecked
                }
            }
    }


    fun onApplyButtonClicked() = launch {
        // This is the inverse of start: saving with nothing checked checks every brand, so an
        // empty selection is never stored.
        if (filterList.none { it.isChecked }) filterList.forEach { it.isChecked = true }
        filtersPreferences.copy(brandFilter = filterList)
            .let { saveFiltersInteractor.invoke(it) }

        resultsPageRouter.goToResultPage()
    }
}
