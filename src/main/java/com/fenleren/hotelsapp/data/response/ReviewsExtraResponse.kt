/*
 * Carries a list of notification messages that may itself be null.
 */
package com.fenleren.hotelsapp.data.response

import com.fenleren.hotelsapp.data.entity.NotificationMessengerEntity

data class ReviewsExtraResponse(
    val notificationMessages: List<NotificationMessengerEntity>?
)
