/*
 * Lists the screen actions the offers filters presenter can call, plus alerts from AlertView.
 */
package com.fenleren.hotelsapp.offers.filters.root.presenter

import com.fenleren.hotelsapp.common.AlertView
import com.fenleren.hotelsapp.domain.OffersFiltersPreferences

interface OffersFiltersView : AlertView {
    fun hideClearAllLabel()
    fun displayClearAllLabel()
    /**
     * Each display method gets the whole preferences object, not just its own section.
     */
    fun displayCategoryFilter(offersFilters: OffersFiltersPreferences)
    fun displayDestinationFilter(offersFilters: OffersFiltersPreferences)
    fun displayBrandFilter(offersFilters: OffersFiltersPreferences)
    fun setRRSwitchChecked(checked: Boolean)
}
