/*
 * Builds analytics key names by reading, through Kotlin reflection, the property names of
 * HotelEventData and BookingCurrencyCodeEventData.
 */
package com.fenleren.hotelsapp.common.analytics.datalayer

import com.fenleren.hotelsapp.common.analytics.booking.BookingCurrencyCodeEventData
import com.fenleren.hotelsapp.common.analytics.booking.HotelEventData
import kotlin.reflect.full.memberProperties

object HotelEventKeys {
    fun get(): List<String> {
        val names = HotelEventData::class.memberProperties.map { it.name }
        val namesCurrency = BookingCurrencyCodeEventData::class.memberProperties.map { it.name }
        // Joins both lists; a name shared by both classes appears twice.
        return names + namesCurrency
    }
}
