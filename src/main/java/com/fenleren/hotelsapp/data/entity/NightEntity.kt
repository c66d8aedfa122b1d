/*
 * Pairs one night's date string with its checkout pricing and discount-night rate.
 */
package com.fenleren.hotelsapp.data.entity

data class NightEntity(
    val date: String,
    val pricing: CheckoutRatePricingEntity,
    val rate: DiscountNightEntity.NightRateEntity
)
