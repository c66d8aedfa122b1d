/*
 * Exposes an optional Address's country name and locality as analytics fields, both null without
 * an address.
 */
package com.fenleren.hotelsapp.common.analytics.home

import android.location.Address

import com.fenleren.hotelsapp.common.analytics.EventData

class UserLocationEventData( address: Address? ): EventData{
    val user_country: String? = address?.countryName
    val user_city: String? = address?.locality
}
