/*
 * Pairs an optional cash price and optional points with a tax-included flag.
 */
package com.fenleren.hotelsapp.data.entity

data class RatePricingEntity(
    val price: PriceEntity?,
    val pointsExtended: PointsEntity?,
    val taxIncluded: Boolean
)
