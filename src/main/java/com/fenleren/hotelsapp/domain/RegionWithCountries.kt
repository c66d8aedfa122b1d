/*
 * Represents a region with its countries as a serializable tree, built either from stored entities
 * or from flat Zimba region, country, state, city and hotel collections. For the flat form,
 * countries are matched to the region by region code, and each matching country receives the full
 * state, city and hotel collections to build its own entry.
 */
package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.data.entity.RegionWithCountriesEntity
import com.fenleren.hotelsapp.offers.root.data.OffersZimbaResponse.ZimbaCity
import com.fenleren.hotelsapp.offers.root.data.OffersZimbaResponse.ZimbaCountry
import com.fenleren.hotelsapp.offers.root.data.OffersZimbaResponse.ZimbaHotel
import com.fenleren.hotelsapp.offers.root.data.OffersZimbaResponse.ZimbaRegion
import com.fenleren.hotelsapp.offers.root.data.OffersZimbaResponse.ZimbaState

import java.io.Serializable

data class RegionWithCountries(
    val code: String,
    val name: String,
    val countries: List<CountryWithStatesOrCities>
) : Serializable {
    companion object {
        fun Collection<ZimbaCountry>.getCountriesForRegion(
            region: ZimbaRegion,
            states: Collection<ZimbaState>,
            cities: Collection<ZimbaCity>,
            hotels: Collection<ZimbaHotel>
        ) =
            filter { it.regionCode == region.code }.map {
                CountryWithStatesOrCities(it, states, cities, hotels)
            }
    }

    constructor(
        region: ZimbaRegion,
        countries: Collection<ZimbaCountry>,
        states: Collection<ZimbaState>,
        cities: Collection<ZimbaCity>,
        hotels: Collection<ZimbaHotel>
    ) : this(
        code = region.code,
        name = region.name,
        countries = countries.getCountriesForRegion(region, states, cities, hotels)
    )

    constructor(regionWithCountriesEntity: RegionWithCountriesEntity) : this(
        code = regionWithCountriesEntity.code,
        name = regionWithCountriesEntity.name,
        countries = regionWithCountriesEntity.countries.map {
            CountryWithStatesOrCities(it)
        }
    )
}
