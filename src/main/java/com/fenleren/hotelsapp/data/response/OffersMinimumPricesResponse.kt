/*
 * Holds the lowest starting price, per-hotel starting prices and whether tax is included.
 */
package com.fenleren.hotelsapp.data.response

import com.fenleren.hotelsapp.data.entity.HotelPriceFromEntity
import com.fenleren.hotelsapp.data.entity.PriceEntity

data class OffersMinimumPricesResponse(
    val priceFrom: PriceEntity,
    val hotels: List<HotelPriceFromEntity>,
    val taxIncluded: Boolean
)
