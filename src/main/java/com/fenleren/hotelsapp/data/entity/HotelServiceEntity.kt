package com.fenleren.hotelsapp.data.entity

/**
 * Hotel service entity class
 *
 * @property name name of service
 * @property description text description of service
 * @property code code of service
 * @property price price of service
 */
data class HotelServiceEntity(
        val name: String,
        val description: String,
        val code: String,
        val price: String?
)
