/*
 * Pricing for a checkout rate: an optional price, optional points and whether tax is included.
 */
package com.fenleren.hotelsapp.data.entity

data class CheckoutRatePricingEntity(
    val price: PriceEntity?,
    val points: Int?,
    val taxIncluded: Boolean
)
