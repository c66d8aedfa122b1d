/*
 * Describes one bookable room rate: its category, pricing, per-night breakdown, conditions and
 * flags. The room count, commission, description, code and tier discount are nullable.
 */
package com.fenleren.hotelsapp.data.entity

import com.fenleren.hotelsapp.data.request.TierDiscount

/**
 * undiscountedRate holds another RateEntity of the same shape, so one rate can carry a second rate
 * nested inside it.
 */
data class RateEntity(
    val identifier: String,
    val accessible: Boolean,
    val name: String,
    val roomId: String,
    val category: CategoryEntity,
    val averagePricing: DiscountRatePricingEntity?,
    val nights: List<DiscountNightEntity>,
    val conditions: ConditionsEntity,
    val breakfastIncluded: Boolean,
    val numberOfRoomsLeft: Int?,
    val commissionPercentage: Int?,
    val undiscountedRate: RateEntity?,
    val matchesSearch: Boolean?,
    val description: String?,
    val code: String?,
    val tierDiscount: TierDiscount?,
    val memberOnly: Boolean
)
