/*
 * Reflects over ScreenPercentEventData, yielding its single key previous_percent_screen_viewed.
 */
package com.fenleren.hotelsapp.common.analytics.uncategorized

import kotlin.reflect.full.memberProperties

internal object ScreenPercentKeys {
    fun get() = ScreenPercentEventData::class.memberProperties.map { it.name }
}
