/*
 * Builds the hotel contact model from a HotelContactResponse and converts each nested item into
 * its domain type.
 */
package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.data.entity.toDomainFilteredByDates
import com.fenleren.hotelsapp.data.response.HotelContactResponse

data class HotelContact(
    val notificationMessages: List<NotificationMessenger>?,
    val contacts: List<Contact>,
    val linkDisputeResolution: String?
) {

    /**
     * Notification messages are filtered by their dates, and each contact response maps to one
     * Contact in the same order.
     */
    constructor(hotelContactEntity: HotelContactResponse) :
            this(
                notificationMessages = hotelContactEntity.notificationMessages?.toDomainFilteredByDates(),
                contacts = hotelContactEntity.contacts.map { Contact(it) },
                linkDisputeResolution = hotelContactEntity.linkDisputeResolution
            )
}
