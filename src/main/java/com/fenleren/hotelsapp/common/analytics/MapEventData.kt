/*
 * Wraps a ready-made string map as event data that toMap returns unchanged.
 */
package com.fenleren.hotelsapp.common.analytics

data class MapEventData(private val map: Map<String, String>): EventData {
    override fun toMap() = map
}
