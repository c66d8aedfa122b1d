/*
 * Loads the saved filter preferences, shows them on the filters screen, and keeps an edited
 * in-memory copy as the user changes price, distance, payment, sort, brand, category and service
 * filters. start has to run first, because it is the only place that assigns filtersPreferences
 * outright; every other handler builds on it with copy. Sort, brand, category and service choices
 * happen on other screens reached through the router. When the user comes back, the matching
 * update method reloads preferences and merges just that one field into the copy. Most changes end
 * with checkFiltersApplied, which shows or hides the clear-all label.
 */
package com.fenleren.hotelsapp.resultspage.filters.root.presenter

import androidx.lifecycle.ViewModel
import com.fenleren.hotelsapp.common.analytics.TagManager
import com.fenleren.hotelsapp.common.analytics.datalayer.ScreenCategory
import com.fenleren.hotelsapp.common.analytics.datalayer.ScreenName
import com.fenleren.hotelsapp.common.extensions.launch
import com.fenleren.hotelsapp.common.presenter.ViewPresenter
import com.fenleren.hotelsapp.domain.FiltersPreferences
import com.fenleren.hotelsapp.domain.PaymentTypeFilter
import com.fenleren.hotelsapp.domain.Price
import com.fenleren.hotelsapp.resultspage.root.interactor.GetFiltersInteractor
import com.fenleren.hotelsapp.resultspage.root.interactor.SaveFiltersInteractor
import com.fenleren.hotelsapp.resultspage.router.ResultsPageRouter

class ResultsPageFiltersPresenter constructor(
    override var view: ResultsPageFiltersView?,
    private val getFiltersInteractor: GetFiltersInteractor,
    private val saveFiltersInteractor: SaveFiltersInteractor,
    private val resultsPageRouter: ResultsPageRouter,
    private val tagManager: TagManager
) : ViewModel(), ViewPresenter<ResultsPageFiltersView> {

    /**
     * Working copy of the filters, replaced through copy on each edit. Because it is lateinit, any
     * handler that reads it before start's load has assigned it will throw.
     */
    private lateinit var filtersPreferences: FiltersPreferences

    override fun start() {
        launch {
            getFiltersInteractor(Unit).right().map {
                filtersPreferences = it

                evaluateSelectorsFilterApplicable(it)

                // The field is assigned even when no view is attached; only the display calls are
                // skipped.
                view?.let { view ->
                    filtersPreferences.also {
                        this@ResultsPageFiltersPresenter.checkShowPriceRange(it)
                        this@ResultsPageFiltersPresenter.checkShowDistanceRange(it)

                        view.displayPaymentMethod(it.paymentMethod)
                        view.displaySortBy(it.sortBy)
                        this@ResultsPageFiltersPresenter.checkFiltersApplied(it)
                    }
                }
            }
        }
    }

    /**
     * Uses different thresholds per list. Brands and services are shown only when they have more
     * than one entry, while categories are shown with a single entry. A null list is skipped, and
     * nothing is hidden here.
     */
    private fun evaluateSelectorsFilterApplicable(filters: FiltersPreferences) {
        view?.apply {
            filters.brandFilter.let {
                if (it != null && it.size > 1) {
                    displayBrandFilter(it)
                }
            }

            filters.categoryFilters.let {
                if (it != null && it.size > 0) {
                    displayCategoriesFilter(it)
                }
            }

            filters.servicesFilter.let {
                if (it != null && it.size > 1) {
                    displayAmenitiesFilter(it)
                }
            }
        }
    }

    fun onResume() {
        // Each resume registers the screen's data layer before tracking the view, so the tracked
        // view carries that screen and category.
        tagManager.addScreenDataLayer(ScreenName.SCREENSEARCHRESULTSFILTERS.title, ScreenCategory.CATEGORYSEARCH.title)
        tagManager.trackView(ScreenName.SCREENSEARCHRESULTSFILTERS.title)
    }

    fun onPaymentMethodButtonClicked() {
        view?.showPaymentMethodsDialog(PaymentTypeFilter.values().toList())
    }

    /**
     * The change stays in memory only; nothing is saved until the apply or clear-all handler runs.
     * Price range visibility is checked again after the payment method changes.
     */
    fun onPaymentMethodFilterUpdated(paymentMethod: PaymentTypeFilter) {
        filtersPreferences = filtersPreferences.copy(paymentMethod = paymentMethod)
        checkShowPriceRange(filtersPreferences = filtersPreferences)
        checkFiltersApplied(filtersPreferences)
        view?.displayPaymentMethod(paymentMethod)
    }

    fun onSortByButtonClicked() {
        resultsPageRouter.navigateToSortByFilters()
    }

    /**
     * Only sortBy and poiNearList are taken from the reloaded preferences. Other unsaved edits,
     * such as a new price range, survive the reload.
     */
    fun onSortByFilterUpdated() {
        launch {
            getFiltersInteractor(Unit).right().map {
                filtersPreferences = filtersPreferences.copy(
                    sortBy = it.sortBy, poiNearList = it.poiNearList
                )
                view?.displaySortBy(filtersPreferences.sortBy)
                checkFiltersApplied(filtersPreferences)
            }
        }
    }

    fun onHotelBrandClicked() {
        resultsPageRouter.navigateToBrands()
    }

    /**
     * Unlike evaluateSelectorsFilterApplicable, this shows the brand list whenever it is non-null,
     * even with a single entry.
     */
    fun onBrandFilterUpdate() {
        launch {
            getFiltersInteractor(Unit).right().map {
                filtersPreferences = filtersPreferences.copy(brandFilter = it.brandFilter)
                it.brandFilter?.apply {
                    view?.displayBrandFilter(this)
                }
                checkFiltersApplied(filtersPreferences)
            }
        }
    }

    fun onCategoryFilterUpdate() {
        launch {
            getFiltersInteractor(Unit).right().map {
                filtersPreferences = filtersPreferences.copy(categoryFilters = it.categoryFilters)
                it.categoryFilters?.apply {
                    view?.displayCategoriesFilter(this)
                }
                checkFiltersApplied(filtersPreferences)
            }
        }
    }

    fun onServicesFilterUpdate() {
        launch {
            getFiltersInteractor(Unit).right().map {
                filtersPreferences = filtersPreferences.copy(servicesFilter = it.servicesFilter)
                it.servicesFilter?.apply {
                    view?.displayAmenitiesFilter(this)
                }
                checkFiltersApplied(filtersPreferences)
            }
        }
    }

    /**
     * The new bounds are kept in memory only, and the price section is shown again or hidden
     * depending on isPriceFilterAvailable.
     */
    fun onRangePriceApplyButtonClicked(minPriceUpdated: Price, maxPriceUpdated: Price) {
        filtersPreferences = filtersPreferences
            .copy(minPriceFilter = minPriceUpdated, maxPriceFilter = maxPriceUpdated)

        checkShowPriceRange(filtersPreferences)
        checkFiltersApplied(filtersPreferences)
    }

    fun onRangeDistanceApplyButtonClicked(minDistanceUpdated: Double, maxDistanceUpdated: Double) {
        filtersPreferences = filtersPreferences
            .copy(minDistanceFilter = minDistanceUpdated, maxDistanceFilter = maxDistanceUpdated)
        checkShowDistanceRange(filtersPreferences)
        checkFiltersApplied(filtersPreferences)
    }

    fun onHotelCategoriesClicked() {
        resultsPageRouter.navigateToCategories()
    }

    fun onHotelServicesClicked() {
        resultsPageRouter.navigateToServicesFilter()
    }

    /**
     * Records analytics only; the filter state does not change.
     */
    fun onPriceFilterContainerClicked() {
        tagManager.addScreenDataLayer(
            ScreenName.SCREENSEARCHRESULTSFILTERSPRICE.title,
            ScreenCategory.CATEGORYSEARCH.title
        )
        tagManager.trackView(ScreenName.SCREENSEARCHRESULTSFILTERSPRICE.title)
    }

    /**
     * Resets both ranges to their init values, marks every brand and service as checked and every
     * category as unchecked, then redraws. Unlike other edits, the result is saved at once while
     * the screen stays open.
     */
    fun onClearAllFiltersClicked() {
        launch {
            // Reset price and distance ranges to their initial values
            filtersPreferences = filtersPreferences.copy(
                minPriceFilter = filtersPreferences.initMinPriceValue,
                maxPriceFilter = filtersPreferences.initMaxPriceValue,
                minDistanceFilter = filtersPreferences.initMinDistanceValue,
                maxDistanceFilter = filtersPreferences.initMaxDistanceValue
            )

            // The isChecked flags are changed on the existing list elements rather than through
            // copy.
            filtersPreferences.brandFilter?.forEach { filter ->
                filter.isChecked = true
            }
            filtersPreferences.categoryFilters?.forEach { filter ->
                filter.isChecked = false
            }
            filtersPreferences.servicesFilter?.forEach { filter ->
                filter.isChecked = true
            }

            checkShowPriceRange(filtersPreferences)
            checkShowDistanceRange(filtersPreferences)
            evaluateSelectorsFilterApplicable(filtersPreferences)
            view?.displaySortBy(filtersPreferences.sortBy)
            // The save happens inside the same launched block, before the clear-all label is
            // evaluated again.
            saveFiltersInteractor(filtersPreferences)
            checkFiltersApplied(filtersPreferences)
        }
    }

    /**
     * Which label is shown depends only on isFilterApplied of the copy passed in, not on what has
     * been saved.
     */
    private fun checkFiltersApplied(filtersPreferences: FiltersPreferences) {
        if (filtersPreferences.isFilterApplied()) {
            view?.displayClearAllLabel()
        } else {
            view?.hideClearAllLabel()
        }
    }

    /**
     * Passes the whole preferences object to the view, which reads the price bounds from it.
     */
    private fun checkShowPriceRange(filtersPreferences: FiltersPreferences) {
        filtersPreferences.apply {
            if (isPriceFilterAvailable()) {
                view?.displayPriceRangeFilter(filtersPreferences)
            } else {
                view?.hidePriceRangeFilter()
            }
        }
    }

    private fun checkShowDistanceRange(filtersPreferences: FiltersPreferences) {
        filtersPreferences.apply {
            if (isDistanceFilterAvailable()) {
                view?.displayDistanceRangeFilter(filtersPreferences)
            } else {
                view?.hideDistanceRangeFilter()
            }
        }
    }

    /**
     * Saving comes before navigation in the same launched block, so moving to the results page
     * happens only after saveFiltersInteractor returns.
     */
    fun onApplyButtonClicked() {
        launch {
            saveFiltersInteractor(filtersPreferences)
            resultsPageRouter.goToResultPage()
        }
    }

    /**
     * Leaves without saving, so in-memory edits made since the last save are not persisted.
     */
    fun onButtonBackClicked() {
        resultsPageRouter.goToResultPage()
    }
}
