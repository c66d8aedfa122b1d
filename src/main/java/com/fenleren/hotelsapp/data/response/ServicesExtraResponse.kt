/*
 * Carries optional notification messages and three optional page paths; every field may be null.
 */
package com.fenleren.hotelsapp.data.response

import com.fenleren.hotelsapp.data.entity.NotificationMessengerEntity

data class ServicesExtraResponse(
    val notificationMessages: List<NotificationMessengerEntity>?,
    val spaPagePath: String?,
    val weddingsPagePath: String?,
    val meetingsPagePath: String?
)
