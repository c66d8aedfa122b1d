/*
 * Defines what a presenter can ask of the destination filter screen, across four levels: region,
 * country, state and city. Each level has calls to show its choices and to prefill or set the
 * chosen name. Country, state and city can also be cleared and have their lists enabled. The apply
 * button is switched on and off separately.
 */
package com.fenleren.hotelsapp.offers.filters.destination.presenter

import com.fenleren.hotelsapp.domain.OfferFilterCity
import com.fenleren.hotelsapp.domain.OfferFilterCountry
import com.fenleren.hotelsapp.domain.OfferFilterRegion
import com.fenleren.hotelsapp.domain.OfferFilterState

interface DestinationFilterView {
    fun displayRegionDestinations(regions: List<OfferFilterRegion>)

    fun displayCountryDestinations(countries: List<OfferFilterCountry>)

    fun displayStateDestinations(states: List<OfferFilterState>)

    fun displayCityDestinations(cities: List<OfferFilterCity>)

    fun prefillRegion(regionName: String)

    fun setRegionText(name: String)

    fun prefillCountry(countryName: String)

    fun setCountryText(name: String)

    fun clearCountry()

    fun prefillState(stateName: String)

    fun setStateText(name: String)

    fun clearState()

    fun prefillCity(cityName: String)

    fun setCityText(name: String)

    fun clearCity()

    fun enableCountryList()

    fun enableStateList()

    fun enableCityList()

    /**
     * Enabling and disabling are separate calls, so the presenter must call the opposite one
     * itself whenever the selection stops being valid.
     */
    fun enableApplyButton()

    fun disableApplyButton()
}
