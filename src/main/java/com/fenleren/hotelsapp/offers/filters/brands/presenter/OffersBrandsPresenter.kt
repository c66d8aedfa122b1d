/*
 * Loads the saved offer filters, shows their brands for toggling, and saves the edited brands
 * back. start() fetches the preferences in a coroutine, fills filterList and sends a sorted list
 * to the view. onBrandClicked flips one entry. onApplyButtonClicked stores a copy holding
 * filterList, then routes to the offers page. Applying has no effect until start() has finished
 * loading.
 */
package com.fenleren.hotelsapp.offers.filters.brands.presenter

import androidx.lifecycle.ViewModel
import com.fenleren.hotelsapp.common.analytics.TagManager
import com.fenleren.hotelsapp.common.analytics.datalayer.ScreenCategory
import com.fenleren.hotelsapp.common.analytics.datalayer.ScreenName
import com.fenleren.hotelsapp.common.extensions.launch
import com.fenleren.hotelsapp.common.presenter.ViewPresenter
import com.fenleren.hotelsapp.domain.BrandFilter
import com.fenleren.hotelsapp.domain.OffersFiltersPreferences
import com.fenleren.hotelsapp.offers.filters.OffersFilterRouter
import com.fenleren.hotelsapp.offers.filters.root.interactor.GetOffersFiltersInteractor
import com.fenleren.hotelsapp.offers.filters.root.interactor.SaveOffersFiltersInteractor

class OffersBrandsPresenter(
    override var view: OffersBrandsView?,
    private val getFiltersInteractor: GetOffersFiltersInteractor,
    private val saveFiltersInteractor: SaveOffersFiltersInteractor,
    private val offersFilterRouter: OffersFilterRouter,
    private val tagManager: TagManager
) : ViewModel(), ViewPresenter<OffersBrandsView> {

    /**
     * Assigned only inside start(); onApplyButtonClicked copies it, so applying before the load
     * finishes does nothing.
     */
    lateinit var filtersPreferences: OffersFiltersPreferences

    /**
     * Holds the BrandFilter objects taken from the loaded preferences, so each toggle changes
     * those objects in place.
     */
    private val filterList = mutableListOf<BrandFilter>()

    override fun start() {
        launch {
            getFiltersInteractor(Unit)
                .right()
                .map { filters ->
                    filtersPreferences = filters
                    filtersPreferences.brandFilters.let { filterList.addAll(it) }
                    // When no brand is left unchecked, clear every selection
                    if (filterList.firstOrNull { it.isChecked == false } == null) {
                        filterList.forEach { it.isChecked = false }
                    }
                    // sortedBy returns a new list ordered by the ordinal of the brandType enum,
                    // but its elements are the same objects as in filterList, so later toggles are
                    // seen through both lists.
                    view?.displayBrands(filterList.sortedBy { it.brandType.ordinal })
                }

            tagManager.addScreenDataLayer(
                ScreenName.SCREENHOTELDEALSSEARCHFILTERSBRANDS.title,
                ScreenCategory.CATEGORYHOTELDEALS.title
            )
            tagManager.trackView(ScreenName.SCREENHOTELDEALSSEARCHFILTERSBRANDS.title)
        }
    }

    fun onBrandClicked(brand: BrandFilter) {
        // Matches by brandType, not by identity. Only the first match is flipped, and if no entry
        // has that type nothing changes.
        filterList.firstOrNull { it.brandType == brand.brandType }?.apply {
            isChecked = !isChecked
        }
    }

    fun onApplyButtonClicked() {
        if (!::filtersPreferences.isInitialized) return
        launch {
            // filterList itself goes into the copy, so the saved brandFilters carry every toggle
            // made so far. The save comes before leaving the screen.
            filtersPreferences = filtersPreferences.copy(brandFilters = filterList)
            saveFiltersInteractor.invoke(filtersPreferences)
            offersFilterRouter.goToOffersPage()
        }
    }
}
