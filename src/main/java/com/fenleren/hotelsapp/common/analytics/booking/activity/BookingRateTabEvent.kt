/*
 * Defines the activity event sent when a rate tab is clicked. Its companion builds instances from
 * a payload lambda, and Data names the one tab-type field a caller can supply.
 */
package com.fenleren.hotelsapp.common.analytics.booking.activity

import com.fenleren.hotelsapp.common.analytics.EventCreator
import com.fenleren.hotelsapp.common.analytics.EventData
import com.fenleren.hotelsapp.common.analytics.TealiumActivityEvent
import com.fenleren.hotelsapp.common.analytics.TealiumEvent

class BookingRateTabEvent(override val data: (event: TealiumEvent) -> Map<String, String>) :
    TealiumActivityEvent {

    override val name: String = "rate_tab_click"

    /**
     * Data holds only the tab type and overrides no toMap, so its map form comes from EventData's
     * own implementation.
     */
    data class Data(
        val booking_rate_tab_type: String

    ) : EventData

    companion object : EventCreator<BookingRateTabEvent>() {
        override fun getInstance(initializeData: (event: TealiumEvent) -> Map<String, String>) =
            BookingRateTabEvent(initializeData)
    }
}
