/*
 * Models one state and the cities that belong to it, built from an entity or from a Zimba
 * response.
 */
package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.data.entity.OfferFilterStateEntity
import com.fenleren.hotelsapp.offers.root.data.OffersZimbaResponse

data class OfferFilterState constructor(
    val code: String,
    val name: String,
    val cities: List<OfferFilterCity>
) {

  constructor(entity: OfferFilterStateEntity) : this(
      code = entity.code,
      name = entity.name,
      cities = entity.cities.map { OfferFilterCity(it) }
  )

  /**
   * Needs an exact code match, so a city whose countryOrStateCode is a country code is left out
   * here and only shows up under that country.
   */
  constructor(state: OffersZimbaResponse.ZimbaState, response: OffersZimbaResponse) : this(
      code = state.code,
      name = state.name,
      cities = response.cities.values
          .filter { it.countryOrStateCode == state.code }
          .map { OfferFilterCity(it) }
  )
}
