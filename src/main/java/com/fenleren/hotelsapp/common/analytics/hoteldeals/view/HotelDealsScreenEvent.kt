/*
 * Defines the hotel-deals screen view event. Unlike the activity events, it sets a category and
 * defines no key list, and its category and name share one value.
 */
package com.fenleren.hotelsapp.common.analytics.hoteldeals.view

import com.fenleren.hotelsapp.common.analytics.EventCreator
import com.fenleren.hotelsapp.common.analytics.TealiumEvent
import com.fenleren.hotelsapp.common.analytics.TealiumScreenEvent

class HotelDealsScreenEvent(override val data: (TealiumEvent) -> Map<String, String>) :
    TealiumScreenEvent {
    override val category = "hotel-deals"
    override val name = "hotel-deals"

    companion object : EventCreator<HotelDealsScreenEvent>() {
        /**
         * The data function is stored without being called.
         */
        override fun getInstance(initializeData: (TealiumEvent) -> Map<String, String>) =
            HotelDealsScreenEvent(initializeData)
    }
}
