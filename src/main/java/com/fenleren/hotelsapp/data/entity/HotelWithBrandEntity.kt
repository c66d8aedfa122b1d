package com.fenleren.hotelsapp.data.entity

import com.fenleren.hotelsapp.domain.BrandType

/**
 * Hotel entity class
 *
 * @property name hotel name
 * @property code hotel code
 * @property brand hotel brand
 * @property overviewPath overview relative path
 * @property franchise indicator of franchise
 */
data class HotelWithBrandEntity(
        val name: String,
        val code: String,
        val brand: BrandType?,
        val overviewPath: String,
        val franchise: Boolean
)
