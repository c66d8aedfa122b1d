package com.fenleren.hotelsapp.data.entity

import com.fenleren.hotelsapp.domain.HotelStatusCode

/**
 * Hotel search result entity class
 *
 * @property name hotel name
 * @property code hotel code
 * @property location location info
 * @property locationExtended extended location info
 * @property status hotel status
 */
data class HotelSearchResult(val name: String,
                             val code: String,
                             val location: LocationEntity,
                             val locationExtended: LocationExtended,
                             val status: HotelStatusCode?)
