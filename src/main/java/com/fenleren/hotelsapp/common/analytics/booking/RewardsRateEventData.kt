/*
 * Records whether a rate was a rewards rate, for an analytics event.
 */
package com.fenleren.hotelsapp.common.analytics.booking

import com.fenleren.hotelsapp.common.analytics.EventData

data class RewardsRateEventData(
    val is_rewards_rate: Boolean
) : EventData
