/*
 * Receives the filtered rate list together with the currently stored special rate.
 */
package com.fenleren.hotelsapp.searchbar.specialrates.presenter

import com.fenleren.hotelsapp.domain.RateSearchType

interface SpecialRatesView {

    fun displayListRates(rates: List<RateSearchType>, specialRateSelected: RateSearchType)

}
