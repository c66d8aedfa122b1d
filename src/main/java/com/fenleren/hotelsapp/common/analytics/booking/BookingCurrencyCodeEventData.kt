/*
 * Holds the hotel currency code; its property name is listed reflectively as a booking key.
 */
package com.fenleren.hotelsapp.common.analytics.booking

import com.fenleren.hotelsapp.common.analytics.EventData

data class BookingCurrencyCodeEventData(
    val hotel_currency_code: String
) : EventData
