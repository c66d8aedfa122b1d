/*
 * Holds the display state for one country row: the country's code, name and cities, plus mutable
 * flags and a city price list that the presenter and MultiOfferCountriesViewModel change in place
 * after the row is built.
 */
package com.fenleren.hotelsapp.offers.multiofferdetail.presenter

import com.fenleren.hotelsapp.domain.CityWithHotels
import com.fenleren.hotelsapp.domain.CountryWithStatesOrCities

data class CountryWithStatesOrCitiesViewModel(
    val code: String,
    val name: String,
    val cities: List<CityWithHotels>,
    var isRetrievingPrices: Boolean = false,
    var isExpanded: Boolean = false,
    var citiesOfferPricesList: List<CityOfferPricesViewModel> = emptyList()
) {
    /**
     * Copies only the code, name and cities, so a new row always starts collapsed, not retrieving,
     * and with no prices.
     */
    constructor(countryWithStatesOrCities: CountryWithStatesOrCities) : this(
            countryWithStatesOrCities.code,
            countryWithStatesOrCities.name,
            countryWithStatesOrCities.cities
    )
}
