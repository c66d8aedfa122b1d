/*
 * Returns the rate whose currencyCode equals currency, or 1.0 when the list is null or nothing
 * matches.
 */
@file:JvmName("ExchangeRateKt")

package com.fenleren.hotelsapp.domain

fun List<ExchangeRate>?.getExchangeRateAmount(currency: String?) : Double {
    this?.let {
        val exchangeRateItem = it.firstOrNull { item -> item.currencyCode == currency }
        return exchangeRateItem?.exchangeRate ?: 1.0
    } ?: return 1.0
}
