package com.fenleren.hotelsapp.common.extensions

import com.fenleren.hotelsapp.domain.ExchangeRate

/**
 * Falls back to 1.0 when the list is null or has no EUR entry.
 */
val List<ExchangeRate>?.eur: Double get() = this.getCurrency("EUR")?.exchangeRate ?: 1.0
val List<ExchangeRate>?.usd: Double get() = this.getCurrency("USD")?.exchangeRate ?: 1.0

fun List<ExchangeRate>?.getCurrency(currencyCode: String): ExchangeRate? =
    this?.find { it.currencyCode == currencyCode }
