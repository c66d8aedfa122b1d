/*
 * Declares what the destination offer presenter needs from its screen. The display* methods show
 * the candidate lists for each level, and set*, enable* and the remove-text button methods update
 * the fields as the user selects.
 */
package com.fenleren.hotelsapp.offers.destination.presenter

import com.fenleren.hotelsapp.domain.CountryWithStatesOrCities
import com.fenleren.hotelsapp.domain.OfferFilterCity
import com.fenleren.hotelsapp.domain.OfferFilterState
import com.fenleren.hotelsapp.domain.RegionWithCountries

interface DestinationOfferView {
    fun displayRegionDestinations(destinations: List<RegionWithCountries>)
    fun displayCountryDestinations(destinations: List<CountryWithStatesOrCities>)
    fun displayStateDestinations(destinations: List<OfferFilterState>)
    fun displayCityDestinations(destinations: List<OfferFilterCity>)
    fun setRegionText(text: String)
    fun setCountryText(text: String)
    fun setStateText(text: String)
    fun setCityText(name: String)
    fun enableCountryList()
    fun enableStateList()
    fun enableCityList()
    fun enableApplyButton()
    fun disableApplyButton()
    fun showRemoveTextButton()
    fun hideRemoveTextButton()
    /**
     * The presenter calls the prefill* methods only while restoring a destination already saved in
     * search preferences.
     */
    fun prefillRegion(regionName: String)
    fun prefillCountry(countryName: String)
    fun prefillState(stateName: String)
    fun prefillCity(cityName: String)
    fun clearCity()
    fun clearState()
    fun clearCountry()
}
