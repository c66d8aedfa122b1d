/*
 * Builds the booking key list from the property names of five event-data classes via reflection,
 * so renaming a property renames its key.
 */
package com.fenleren.hotelsapp.common.analytics.booking

import kotlin.reflect.full.memberProperties

object BookingEventKeys {
    /**
     * Needs kotlin-reflect at runtime; a name shared by two classes appears twice.
     */
    fun get(): List<String> =
        (BookingPreferencesEventData::class.memberProperties.map { it.name }
                + BookingReservationEventData::class.memberProperties.map { it.name }
                + BookingCurrencyCodeEventData::class.memberProperties.map { it.name }
                + BookingPriceSummaryEventData::class.memberProperties.map { it.name }
                + BookingRateTypeEventData::class.memberProperties.map { it.name })
}
