/*
 * Wraps a list of ExchangeRateEntity; as a plain class it compares by identity.
 */
package com.fenleren.hotelsapp.data.response

import com.fenleren.hotelsapp.data.entity.ExchangeRateEntity

class ExchangeRatesResponse(
    val exchangeRates: List<ExchangeRateEntity>,
)
