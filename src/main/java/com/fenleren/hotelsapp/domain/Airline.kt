/*
 * Airline stored in the cache under its airline code, and built either directly or from an
 * AirlineEntity.
 */
package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.data.cache.Cacheable
import com.fenleren.hotelsapp.data.entity.AirlineEntity

class Airline(airlineCode: String, val airlineName: String) : Cacheable {
  override val key = airlineCode

  constructor(entity: AirlineEntity) : this(entity.airlineCode, entity.airlineName)
}
