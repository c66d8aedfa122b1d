package com.fenleren.hotelsapp.data.entity

import com.fenleren.hotelsapp.domain.HotelStatusCode

/**
 * Hotel status entity class
 *
 * @property code hotel status code
 * @property name hotel status name
 */
data class HotelStatusEntity(
        val code: HotelStatusCode,
        val name: String
)
