/*
 * Bundles an optional price, optional points and a tax-included flag.
 */
package com.fenleren.hotelsapp.data.entity

data class DiscountRatePricingEntity(val price: DiscountPriceEntity?,
                                     val pointsExtended: PointsEntity?,
                                     val taxIncluded: Boolean)
