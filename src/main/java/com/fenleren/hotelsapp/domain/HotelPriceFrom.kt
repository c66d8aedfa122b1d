/*
 * A domain value that pairs a code with a Price built from the same entity.
 */
package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.data.entity.HotelPriceFromEntity

data class HotelPriceFrom(
    val code: String,
    val priceFrom: Price
) {
    constructor(entity: HotelPriceFromEntity): this(entity.code, Price(entity))
}
