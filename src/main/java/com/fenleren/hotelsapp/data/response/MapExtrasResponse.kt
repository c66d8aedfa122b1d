/*
 * Pairs a nullable notification message list with a non-null how-to-arrive list, so readers must
 * handle null messages.
 */
package com.fenleren.hotelsapp.data.response

import com.fenleren.hotelsapp.data.entity.HowToArriveEntity
import com.fenleren.hotelsapp.data.entity.NotificationMessengerEntity

data class MapExtrasResponse(
    val notificationMessages: List<NotificationMessengerEntity>?,
    val howToArrive: List<HowToArriveEntity>
)
