/*
 * Reflects over GlobalEventData to list its property names as the global event keys.
 */
package com.fenleren.hotelsapp.common.analytics.uncategorized

import kotlin.reflect.full.memberProperties

internal object GlobalEventKeys {
    fun get() = GlobalEventData::class.memberProperties.map { it.name }
}
