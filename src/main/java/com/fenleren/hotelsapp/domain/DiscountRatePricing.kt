/*
 * Holds rate pricing: an optional price, optional points and a tax-included flag.
 */
package com.fenleren.hotelsapp.domain

data class DiscountRatePricing(
    val price: DiscountPrice?,
    val points: Int?,
    val taxIncluded: Boolean
)
