/*
 * Domain model of a checkout rate, built from a CheckoutRateEntity by copying plain fields and
 * converting nested nights and conditions into domain types.
 */
package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.common.parseIsoDate
import com.fenleren.hotelsapp.data.entity.CheckoutRateEntity
import com.fenleren.hotelsapp.data.entity.RateType

data class CheckoutRate
(
        val id: String,
        val name: String,
        val type: RateType?,
        val nights: List<Night>,
        val conditions: Conditions,
        val breakfastIncluded: Boolean,
        val sourceOfBusiness: String?,
        val code: String?
)
{
    constructor(rate: CheckoutRateEntity): this
    (
            rate.identifier,
            rate.name,
            rate.type,
            rate.nights.map { Night(parseIsoDate(it.date), Price(it.pricing), it.rate) },
            Conditions(rate.conditions),
            rate.breakfastIncluded,
            rate.sourceOfBusiness,
            rate.code
    )
}
