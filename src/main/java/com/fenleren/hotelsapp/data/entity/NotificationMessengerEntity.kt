package com.fenleren.hotelsapp.data.entity

import com.fenleren.hotelsapp.domain.NotificationShowPage

/**
 * Response class for notification messages
 * @see NotificationShowPage
 */
data class NotificationMessengerEntity(
    val text: String,
    val startDate: String?,
    val endDate: String?,
    val showPage: NotificationShowPage?,
)
