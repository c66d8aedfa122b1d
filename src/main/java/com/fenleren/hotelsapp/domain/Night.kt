/*
 * Turns a DiscountNightEntity into a Night. It parses the entity's ISO date string into a
 * LocalDate, wraps its pricing in Price and keeps the entity's rate object as it is.
 */
package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.common.parseIsoDate
import com.fenleren.hotelsapp.data.entity.DiscountNightEntity
import org.threeten.bp.LocalDate

data class Night(
    val date: LocalDate,
    val price: Price,
    val rate: DiscountNightEntity.NightRateEntity
) {
    constructor(discountNightEntity: DiscountNightEntity) : this(
        date = parseIsoDate(discountNightEntity.date),
        price = Price(discountNightEntity.pricing),
        rate = discountNightEntity.rate
    )
}
