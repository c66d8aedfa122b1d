/*
 * Builds a country tree that holds its states and also cities attached directly to it, either from
 * a stored entity or from flat Zimba response collections. The Zimba constructor hands the full
 * city and hotel collections to the companion filters. Those filters pick out this country's
 * children by code and wrap each one in a StateWithCities or CityWithHotels.
 */
package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.data.entity.CountryWithStatesOrCitiesEntity
import com.fenleren.hotelsapp.offers.root.data.OffersZimbaResponse.ZimbaCity
import com.fenleren.hotelsapp.offers.root.data.OffersZimbaResponse.ZimbaCountry
import com.fenleren.hotelsapp.offers.root.data.OffersZimbaResponse.ZimbaHotel
import com.fenleren.hotelsapp.offers.root.data.OffersZimbaResponse.ZimbaState
import java.io.Serializable

data class CountryWithStatesOrCities(
    val code: String,
    val name: String,
    val states: List<StateWithCities>,
    val cities: List<CityWithHotels>,
) : Serializable {

    /**
     * Converts each stored state and city entity one to one, keeping list order.
     */
    constructor(
        countryWithStatesOrCitiesEntity: CountryWithStatesOrCitiesEntity
    ) : this(
        code = countryWithStatesOrCitiesEntity.code,
        name = countryWithStatesOrCitiesEntity.name,
        states = countryWithStatesOrCitiesEntity.states.map { s -> StateWithCities(s) },
        cities = countryWithStatesOrCitiesEntity.cities.map { c -> CityWithHotels(c) }
    )

    constructor(
        country: ZimbaCountry,
        states: Collection<ZimbaState>,
        cities: Collection<ZimbaCity>,
        hotels: Collection<ZimbaHotel>
    ) : this(
        code = country.code,
        name = country.name,
        states = states.getStatesForCountry(country, cities, hotels),
        cities = cities.getCitiesForCountry(country, hotels)
    )

    companion object {
        // A city belongs to the country when the last two characters of its country/state code match
        fun Collection<ZimbaCity>.getCitiesForCountry(
            country: ZimbaCountry,
            hotels: Collection<ZimbaHotel>
        ): List<CityWithHotels> {
            // Example: a city whose code ends in "US" matches country code "US"; a code shorter
            // than two characters is compared whole.
            return filter { it.countryOrStateCode.takeLast(2) == country.code }
                .map { CityWithHotels(it, hotels, country) }
        }

        fun Collection<ZimbaState>.getStatesForCountry(
            country: ZimbaCountry,
            cities: Collection<ZimbaCity>,
            hotels: Collection<ZimbaHotel>
        ): List<StateWithCities> {
            // Unlike cities, states match on exact countryCode equality; each matched state
            // receives the full city and hotel collections.
            return filter { it.countryCode == country.code }
                .map { StateWithCities(it, cities, hotels) }
        }
    }

}
