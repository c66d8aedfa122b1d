/*
 * Looks up exchange rates by currency code in a possibly null list; getEur and getUsd return 1.0
 * when no match exists.
 */
package com.fenleren.hotelsapp.common.extensions

import com.fenleren.hotelsapp.domain.ExchangeRate

fun List<ExchangeRate>?.getEur(): Double = this.getCurrency("EUR")?.exchangeRate ?: 1.0
fun List<ExchangeRate>?.getUsd(): Double = this.getCurrency("USD")?.exchangeRate ?: 1.0

fun List<ExchangeRate>?.getCurrency(currencyCode: String): ExchangeRate? =
    this?.find { it.currencyCode == currencyCode }
