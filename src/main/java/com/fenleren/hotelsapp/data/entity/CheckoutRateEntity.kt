package com.fenleren.hotelsapp.data.entity

/**
 * Model to hold information about the rate selected at checkout
 */
data class CheckoutRateEntity(
    val identifier: String,
    val name: String,
    val type: RateType?,
    val code: String?,
    val nights: List<NightEntity>,
    val conditions: ConditionsEntity,
    val breakfastIncluded: Boolean,
    val sourceOfBusiness: String?,
    val marketCode: String
)
