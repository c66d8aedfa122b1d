/*
 * Callbacks the contact presenter uses to show hotel name, notices, contacts and dispute link,
 * then end loading.
 */
package com.fenleren.hotelsapp.hotelcontact.presenter

import com.fenleren.hotelsapp.domain.Contact

interface HotelContactsView {
    fun displayToolbarHotelName(hotelName: String)

    fun finishLoading()

    fun displayHotelHeader(temporaryMessages: List<String>)

    fun displayHotelContact(contacts: List<Contact>)

    fun showLinkDisputeResolution()
}
