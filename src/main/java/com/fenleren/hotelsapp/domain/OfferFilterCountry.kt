/*
 * Models one country in the offer filter tree, built either from a stored entity or from a Zimba
 * response. The Zimba path links children by code suffix: for country US, any state or city code
 * ending in US is kept.
 */
package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.data.entity.OfferFilterCountryEntity
import com.fenleren.hotelsapp.offers.root.data.OffersZimbaResponse

data class OfferFilterCountry constructor(
    val code: String,
    val name: String,
    val states: List<OfferFilterState>?,
    val cities: List<OfferFilterCity>?
) {

  /**
   * Maps entity lists one to one, so states and cities are never null on this path.
   */
  constructor(entity: OfferFilterCountryEntity) : this(
      code = entity.code,
      name = entity.name,
      states = entity.states.map { OfferFilterState(it) },
      cities = entity.cities.map { OfferFilterCity(it) }
  )

  // Zimba state and city codes end with the two-letter country code
  constructor(country: OffersZimbaResponse.ZimbaCountry, response: OffersZimbaResponse) : this(
      code = country.code,
      name = country.name,
      states = response.states.values
          .filter { it.countryCode.takeLast(2) == country.code }
          .map { OfferFilterState(it, response) },

      cities = response.cities.values
          .filter { it.countryOrStateCode.takeLast(2) == country.code }
          .map { OfferFilterCity(it) }
  )
}
