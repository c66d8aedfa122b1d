/*
 * Models the region level of the offer filter, holding its countries and, through them, their
 * states and cities.
 */
package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.data.entity.OfferFilterRegionEntity
import com.fenleren.hotelsapp.offers.root.data.OffersZimbaResponse

data class OfferFilterRegion constructor(
    val code: String,
    val name: String,
    val countries: List<OfferFilterCountry>
) {

  constructor(entity: OfferFilterRegionEntity) : this(
      code = entity.code,
      name = entity.name,
      countries = entity.countries.map { OfferFilterCountry(it) }
  )

  /**
   * Keeps countries whose regionCode equals this region's code exactly; each kept country then
   * scans the whole response again for its own states and cities.
   */
  constructor(region: OffersZimbaResponse.ZimbaRegion, response: OffersZimbaResponse) : this(
      code = region.code,
      name = region.name,
      countries = response.countries.values
          .filter { it.regionCode == region.code }
          .map { OfferFilterCountry(it, response) }
  )
}
