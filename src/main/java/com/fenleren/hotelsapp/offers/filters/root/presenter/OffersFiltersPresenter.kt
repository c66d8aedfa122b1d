/*
 * Drives the offer filters screen. On start it loads the stored filter preferences once for each
 * section, renders the categories, destinations and brands, and records a screen view. Loads and
 * saves go through interactors inside launched coroutines. Each result either shows a service
 * error or updates the view, and every successful load or save refreshes the rewards switch and
 * the clear-all label. The cached preferences are shared state, replaced by successful loads,
 * clears and switch toggles.
 */
package com.fenleren.hotelsapp.offers.filters.root.presenter

import androidx.lifecycle.ViewModel
import com.fenleren.hotelsapp.common.analytics.TagManager
import com.fenleren.hotelsapp.common.analytics.datalayer.ScreenCategory
import com.fenleren.hotelsapp.common.analytics.datalayer.ScreenName
import com.fenleren.hotelsapp.common.analytics.hoteldeals.OfferFilterEventData
import com.fenleren.hotelsapp.common.analytics.hoteldeals.activity.OfferFilterAppliedEvent
import com.fenleren.hotelsapp.common.extensions.launch
import com.fenleren.hotelsapp.common.presenter.ViewPresenter
import com.fenleren.hotelsapp.domain.CategoryFilter
import com.fenleren.hotelsapp.domain.OffersFiltersPreferences
import com.fenleren.hotelsapp.offers.filters.OffersFilterRouter
import com.fenleren.hotelsapp.offers.filters.root.interactor.GetOffersFiltersInteractor
import com.fenleren.hotelsapp.offers.filters.root.interactor.SaveOffersFiltersInteractor

class OffersFiltersPresenter(
    override var view: OffersFiltersView?,
    private val getOffersFiltersInteractor: GetOffersFiltersInteractor,
    private val saveOffersFiltersInteractor: SaveOffersFiltersInteractor,
    private val offersFilterRouter: OffersFilterRouter,
    private val tagManager: TagManager
) : ViewModel(), ViewPresenter<OffersFiltersView> {

    /**
     * Set only after a successful load or a clear; sendAnalytics and the switch toggle do nothing
     * before that.
     */
    private lateinit var filtersPreferences: OffersFiltersPreferences

    // First loaded category list, used to rebuild the categories when all filters are cleared
    private var categoryFiltersInit: List<CategoryFilter>? = null

    /**
     * Each of the three calls fetches the preferences separately and redraws only its own section.
     */
    override fun start() {
        onCategoriesUpdated()
        onDestinationUpdated()
        onBrandFilterUpdate()

        tagManager.addScreenDataLayer(
            ScreenName.SCREENHOTELDEALSSEARCHFILTERS.title,
            ScreenCategory.CATEGORYHOTELDEALS.title
        )
        tagManager.trackView(ScreenName.SCREENHOTELDEALSSEARCHFILTERS.title)
    }

    fun onCategoriesUpdated() {
        launch {
            getOffersFiltersOfPreferences { filters -> view?.displayCategoryFilter(filters) }
        }
    }

    fun onDestinationUpdated() {
        launch {
            getOffersFiltersOfPreferences { filters -> view?.displayDestinationFilter(filters) }
        }
    }

    fun onBrandFilterUpdate() {
        launch {
            getOffersFiltersOfPreferences { filters -> view?.displayBrandFilter(filters) }
        }
    }

    /**
     * Passes no callback, so no section is redrawn; the load only refreshes the cached
     * preferences, the switch and the clear-all label.
     */
    fun onOtherFiltersUpdate() {
        launch {
            getOffersFiltersOfPreferences(null)
        }
    }

    fun onDestinationClicked() {
        offersFilterRouter.navigateToDestinationFilter()
    }

    fun onDatesClicked() {
        offersFilterRouter.navigateToCalendarFilter()
    }

    fun onCategoriesClicked() {
        offersFilterRouter.navigateToCategoriesFilter()
    }

    /**
     * On failure the alert is shown and the cached preferences keep their previous value. On
     * success the cache is replaced before the callback runs.
     */
    private suspend fun getOffersFiltersOfPreferences(updateFilter: ((filters: OffersFiltersPreferences) -> Unit)?) {
        getOffersFiltersInteractor(Unit).fold(
            {
                view?.showServiceAlertError(it)
            },
            {
                filtersPreferences = it

                // The category list is captured once. Later loads with different categories never
                // replace it, while a load with null categories leaves it unset so a later load
                // can fill it.
                if (categoryFiltersInit == null) {
                    it.categoryFilters?.let { categoryFilters -> categoryFiltersInit = categoryFilters }
                }

                updateFilter?.invoke(it)
                checkFiltersApplied(it)
            }
        )
    }

    /**
     * Analytics is sent before leaving the screen, using whatever preferences are cached at that
     * moment.
     */
    fun onApplyButtonClicked() {
        sendAnalytics()
        offersFilterRouter.goToOffersPage()
    }

    private fun sendAnalytics() {
        // If no load has succeeded yet, no event is sent, but onApplyButtonClicked still
        // navigates.
        if (!::filtersPreferences.isInitialized) return
        tagManager.addEventData(OfferFilterEventData(filtersPreferences))
        tagManager.createAndTrack(OfferFilterAppliedEvent)
    }

    fun onClearAllFiltersClicked() {
        // Starts from default preferences. If the first load held two categories, the cleared
        // preferences hold both with the flag true and every other field at its default.
        filtersPreferences = OffersFiltersPreferences()
        categoryFiltersInit?.let {
            filtersPreferences = filtersPreferences.copy(categoryFilters = it.map { CategoryFilter(it.categoryType, true) })
        }

        saveOffersFilters(filtersPreferences, ::displayScreen)
        // Turns the switch off at once, before the save finishes; a successful save then sets it
        // again from the saved preferences.
        view?.setRRSwitchChecked(false)
    }

    /**
     * Redraws all three sections from one preferences object after a clear.
     */
    private fun displayScreen(offersFiltersPreferences: OffersFiltersPreferences) {
        view?.displayCategoryFilter(offersFiltersPreferences)
        view?.displayDestinationFilter(offersFiltersPreferences)
        view?.displayBrandFilter(offersFiltersPreferences)
    }

    fun onRewardsMemberSwitchClicked(checked: Boolean) {
        // Toggles before any successful load are ignored and not saved.
        if (!::filtersPreferences.isInitialized) return
        filtersPreferences = filtersPreferences.copy(rRewardsMemberBenefits = checked)
        saveOffersFilters(filtersPreferences, null)
    }

    /**
     * On success, both the callback and checkFiltersApplied receive the filtersPreferences field
     * rather than the argument; both callers pass that field.
     */
    private fun saveOffersFilters(offersFiltersPreferences: OffersFiltersPreferences, clearScreen: ((filtersPreferences: OffersFiltersPreferences) -> Unit)?) {
        launch {
            saveOffersFiltersInteractor(offersFiltersPreferences).fold(
                {
                    view?.showServiceAlertError(it)
                },
                {
                    if (clearScreen != null) clearScreen(filtersPreferences)
                    checkFiltersApplied(filtersPreferences)
                }
            )
        }
    }

    /**
     * The switch mirrors rRewardsMemberBenefits, and the clear-all label is visible only while
     * isFilterApplied is true.
     */
    private fun checkFiltersApplied(filtersPreferences: OffersFiltersPreferences) {
        view?.setRRSwitchChecked(filtersPreferences.rRewardsMemberBenefits)

        if (filtersPreferences.isFilterApplied) {
            view?.displayClearAllLabel() // show clear all label
        } else {
            view?.hideClearAllLabel() // hide clear all label
        }
    }

    fun onBrandsClicked() {
        offersFilterRouter.navigateToOffersBrandsFilter()
    }
}
