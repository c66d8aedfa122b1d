/*
 * Defines the activity event for a credit card scan, with the fixed name credit_card_scan and a
 * payload lambda passed in directly or through the companion's getInstance.
 */
package com.fenleren.hotelsapp.common.analytics.booking.activity

import com.fenleren.hotelsapp.common.analytics.EventCreator
import com.fenleren.hotelsapp.common.analytics.TealiumActivityEvent
import com.fenleren.hotelsapp.common.analytics.TealiumEvent

class CreditCardScannedEvent(override val data: (event: TealiumEvent) -> Map<String, String>) :
    TealiumActivityEvent {

    override val name: String = "credit_card_scan"

    companion object : EventCreator<CreditCardScannedEvent>() {
        override fun getInstance(initializeData: (event: TealiumEvent) -> Map<String, String>) =
            CreditCardScannedEvent(initializeData)
    }
}
