/*
 * Returns RoomDisplaySearchEventData's property names, read by reflection, so the keys always
 * match that class's fields.
 */
package com.fenleren.hotelsapp.common.analytics.search

import kotlin.reflect.full.memberProperties

object RoomDisplaySearchEventKeys {
    fun get(): List<String> {
        return RoomDisplaySearchEventData::class.memberProperties.map { it.name }
    }
}
