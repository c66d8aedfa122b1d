/*
 * Pairs a required hotel summary with an optional list of notification messages.
 */
package com.fenleren.hotelsapp.data.response

import com.fenleren.hotelsapp.data.entity.HotelSummaryEntity
import com.fenleren.hotelsapp.data.entity.NotificationMessengerEntity

/**
 * A null notificationMessages and an empty list are distinct states that readers must each handle.
 */
data class AttractionsExtraResponse(
    val notificationMessages: List<NotificationMessengerEntity>?,
    val summary: HotelSummaryEntity
)
