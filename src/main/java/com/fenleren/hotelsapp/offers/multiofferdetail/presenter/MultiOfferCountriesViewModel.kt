/*
 * Builds the country list for the offer screen, with one row per country sorted alphabetically by
 * name, and carries the offer's price display settings. The presenter keeps a single instance and
 * calls addPrices when a country's price request returns. addPrices changes the matching row in
 * place, so the view refreshes by reading the same object again.
 */
package com.fenleren.hotelsapp.offers.multiofferdetail.presenter

import com.fenleren.hotelsapp.domain.FullOffer
import com.fenleren.hotelsapp.domain.OfferPrice

data class MultiOfferCountriesViewModel(
        val countryWithStatesOrCities: List<CountryWithStatesOrCitiesViewModel>,
        val displayPrice: Boolean?,
        val displayPriceText: String?
){

    constructor(fullOffer: FullOffer) : this(
        fullOffer.countries.map { country -> CountryWithStatesOrCitiesViewModel(country) }.sortedBy { it.name },
        fullOffer.displayPrice,
            fullOffer.displayPriceText
    )

    fun addPrices(countryCode: String, offersMinimumPriceList: List<OfferPrice>) {
        // find returns the first row whose code matches; an unknown code leaves every row
        // unchanged.
        countryWithStatesOrCities.find { it.code == countryCode }?.let {
            it.isRetrievingPrices = false
            // Replaces any earlier prices for that country and does not merge them, so a repeated
            // request shows only the latest list.
            it.citiesOfferPricesList = offersMinimumPriceList.map {item -> CityOfferPricesViewModel(item)  }
        }
    }
}
