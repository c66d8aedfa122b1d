/*
 * Holds a currency's code, its name and an exchange rate as a Double.
 */
package com.fenleren.hotelsapp.data.entity

class ExchangeRateEntity(val currencyCode: String, val currencyName: String, val exchangeRate: Double)
