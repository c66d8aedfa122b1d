/*
 * Pairs a code with its starting price; neither field may be null.
 */
package com.fenleren.hotelsapp.data.entity

data class HotelPriceFromEntity(
    val code: String,
    val priceFrom: PriceEntity
)
