/*
 * Carries a hotel's name and code between screens. Each read of searchPreferences builds new
 * preferences with that hotel as a HOTEL destination.
 */
package com.fenleren.hotelsapp.searchbar.root

import com.fenleren.hotelsapp.domain.CancelPolicies
import com.fenleren.hotelsapp.domain.Destination
import com.fenleren.hotelsapp.domain.DestinationType
import com.fenleren.hotelsapp.domain.SearchPreferences

import java.io.Serializable

class MyBookingsArgs(private val hotelName: String,
                     private val hotelCode: String): Serializable {

    /**
     * Keeps only the hotel name and code from the cancel policies.
     */
    constructor(cancelPolicies: CancelPolicies): this(cancelPolicies.hotelName, cancelPolicies.hotelCode)

    val searchPreferences: SearchPreferences
        get() = SearchPreferences().with(Destination(DestinationType.HOTEL, hotelName, hotelCode))
}
