package com.fenleren.hotelsapp.data.entity

/**
 * Hotel info entity class
 *
 * @property title hotel title
 * @property shortDescription hotel short description
 */
data class HotelSummaryEntity(
        val title: String,
        val shortDescription: String
)
