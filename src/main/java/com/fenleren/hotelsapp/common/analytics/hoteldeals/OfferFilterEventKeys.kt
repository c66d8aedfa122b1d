/*
 * Returns OfferFilterEventData's property names, read by reflection.
 */
package com.fenleren.hotelsapp.common.analytics.hoteldeals

import kotlin.reflect.full.memberProperties

object OfferFilterEventKeys {
    fun get() = OfferFilterEventData::class.memberProperties.map { it.name }
}
