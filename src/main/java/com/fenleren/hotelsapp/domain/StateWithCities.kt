/*
 * Builds a state with its cities and their hotels, either from a stored entity or from the Zimba
 * offers response. On the Zimba path, the full city list is filtered down to this state's cities,
 * and each kept city is passed the whole hotel collection and the state to build its
 * CityWithHotels.
 */
package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.data.entity.StateWithCitiesEntity
import com.fenleren.hotelsapp.offers.root.data.OffersZimbaResponse.ZimbaCity
import com.fenleren.hotelsapp.offers.root.data.OffersZimbaResponse.ZimbaHotel
import com.fenleren.hotelsapp.offers.root.data.OffersZimbaResponse.ZimbaState
import java.io.Serializable

data class StateWithCities(
    val code: String,
    val name: String,
    val cities: List<CityWithHotels>,
) : Serializable {

    constructor(stateWithCitiesEntity: StateWithCitiesEntity) : this(
        code = stateWithCitiesEntity.code,
        name = stateWithCitiesEntity.name,
        cities = stateWithCitiesEntity.cities.map { CityWithHotels(it) }
    )

    constructor(
        state: ZimbaState,
        cities: Collection<ZimbaCity>,
        hotels: Collection<ZimbaHotel>,
    ) : this(
        state.code,
        state.name,
        cities.getCitiesForState(state, hotels)
    )

    companion object {
        // Keeps only cities whose countryOrStateCode equals the state's code, in their original
        // order, and returns an empty list when none match. For example, cities coded TX, CA, TX
        // for state TX yield two entries.
        fun Collection<ZimbaCity>.getCitiesForState(
            state: ZimbaState,
            hotels: Collection<ZimbaHotel>
        ): List<CityWithHotels> {
            return mapNotNull { city ->
                return@mapNotNull if (city.countryOrStateCode == state.code) {
                    CityWithHotels(city, hotels, state)
                } else {
                    null
                }
            }
        }
    }
}
