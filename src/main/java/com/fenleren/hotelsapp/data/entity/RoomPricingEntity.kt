/*
 * Pairs a room's price with its points amount, and either may be null.
 */
package com.fenleren.hotelsapp.data.entity

data class RoomPricingEntity(
    val priceV2: PriceEntity?,
    val points: Int?
)
