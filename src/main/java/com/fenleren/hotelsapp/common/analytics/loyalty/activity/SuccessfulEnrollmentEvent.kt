/*
 * Defines the successful-enrollment activity event and a Data value listing the profile and
 * loyalty fields it reports. The event defines no key list, and Data is a separate EventData type
 * that the event class never refers to.
 */
package com.fenleren.hotelsapp.common.analytics.loyalty.activity

import com.fenleren.hotelsapp.common.analytics.EventCreator
import com.fenleren.hotelsapp.common.analytics.EventData
import com.fenleren.hotelsapp.common.analytics.TealiumActivityEvent
import com.fenleren.hotelsapp.common.analytics.TealiumEvent

class SuccessfulEnrollmentEvent(override val data: (TealiumEvent) -> Map<String, String>) : TealiumActivityEvent {
    override val name = "successful_enrollment"

    companion object : EventCreator<SuccessfulEnrollmentEvent>() {
        override fun getInstance(initializeData: (TealiumEvent) -> Map<String, String>) =
            SuccessfulEnrollmentEvent(initializeData)
    }

    /**
     * City, country and is_authenticated are required. loyaltyId is nullable but has no default,
     * so it must be passed. The other six fields default to null and can be left out, as in
     * Data(city, country, null, false).
     */
    data class Data(
        val profileCity: String,
        val profileCountry: String,
        val loyaltyId: String?,
        val is_authenticated: Boolean,
        val profileLanguage: String? = null,
        val profileType: String? = null,
        val profileState: String? = null,
        val loyaltyTier: String? = null,
        val language: String? = null,
        val programType: String? = null
    ) : EventData
}
