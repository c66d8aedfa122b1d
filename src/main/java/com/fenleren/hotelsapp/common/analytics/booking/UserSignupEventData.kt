/*
 * Records whether a user signup included rewards, for an analytics event.
 */
package com.fenleren.hotelsapp.common.analytics.booking

import com.fenleren.hotelsapp.common.analytics.EventData

data class UserSignupEventData(
    val is_signup_rewards: Boolean
) : EventData
