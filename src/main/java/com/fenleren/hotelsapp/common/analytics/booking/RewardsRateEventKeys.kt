/*
 * Lists RewardsRateEventData's property names through reflection, so the keys follow its fields.
 */
package com.fenleren.hotelsapp.common.analytics.booking

import kotlin.reflect.full.memberProperties

object RewardsRateEventKeys {
    fun get(): List<String> = RewardsRateEventData::class.memberProperties.map { it.name }
}
