/*
 * Returns OfferEventData's property names, read by reflection.
 */
package com.fenleren.hotelsapp.common.analytics.hoteldeals

import kotlin.reflect.full.memberProperties

object OfferEventDataKeys  {
    fun get() = OfferEventData::class.memberProperties.map { it.name }
}
