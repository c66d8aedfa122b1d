/*
 * Holds a stay's price summary together with an exchange rate.
 */
package com.fenleren.hotelsapp.checkout

import com.fenleren.hotelsapp.domain.ExchangeRate
import com.fenleren.hotelsapp.domain.PriceSummary

data class StayPrice(val priceViewModel: PriceSummary, val exchangeRate: ExchangeRate)
