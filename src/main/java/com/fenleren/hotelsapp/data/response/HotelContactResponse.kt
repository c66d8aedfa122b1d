/*
 * Holds a hotel's required contacts, plus optional notification messages and an optional
 * dispute-resolution link.
 */
package com.fenleren.hotelsapp.data.response

import com.fenleren.hotelsapp.data.entity.ContactEntity
import com.fenleren.hotelsapp.data.entity.NotificationMessengerEntity

data class HotelContactResponse(
    val notificationMessages: List<NotificationMessengerEntity>?,
    val contacts: List<ContactEntity>,
    val linkDisputeResolution: String?
)
