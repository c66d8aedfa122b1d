/*
 * Represents a currency by code and display name, cacheable under its code, with a hotel-currency
 * placeholder and a display-order sort.
 */
package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.data.cache.Cacheable
import com.fenleren.hotelsapp.data.entity.CurrencyEntity
import java.util.Locale

const val CURRENCY_OF_THE_HOTEL = "rdHotelCurrency"

data class Currency(
    val code: String,
    val name: String
): Cacheable {
    override val key = code
    constructor(entity: CurrencyEntity): this(entity.code, entity.name)

    companion object {
        const val USD = "USD"
        const val EUR = "EUR"
        const val DEFAULT_CODE = ""
        val hotelCurrency = Currency(DEFAULT_CODE, CURRENCY_OF_THE_HOTEL)
    }
}
// Sorts by name, then moves the present top currencies to the front in TopCurrencies order.
fun List<Currency>.sort(): List<Currency> {
    var res = sortedBy { it.name.lowercase(Locale.getDefault()) }
    val codes = res.map { it.code }
    // Each stable pass moves one present top currency to the front; reversed order means entries
    // A, B yield A, B, then the rest by name.
    TopCurrencies.values().reversed().forEach { tc ->
        if (codes.contains(tc.name)) {
            res = res.sortedByDescending { it.code == tc.name }
        }
    }
    return res
}
