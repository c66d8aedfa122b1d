/*
 * Defines the analytics activity event recorded as click_check_price_calendar. Its data is held as
 * a function from a TealiumEvent to a string map, so no map is built when the event is created.
 */
package com.fenleren.hotelsapp.common.analytics.overview

import com.fenleren.hotelsapp.common.analytics.EventCreator
import com.fenleren.hotelsapp.common.analytics.TealiumActivityEvent
import com.fenleren.hotelsapp.common.analytics.TealiumEvent

class OpenPriceCalendarEvent(override val data: (TealiumEvent) -> Map<String, String>) : TealiumActivityEvent {

    override val name: String = "click_check_price_calendar"

    companion object : EventCreator<OpenPriceCalendarEvent>() {
        /**
         * The companion, as an EventCreator, turns a data function into a new event.
         */
        override fun getInstance(initializeData: (TealiumEvent) -> Map<String, String>): OpenPriceCalendarEvent {
            return OpenPriceCalendarEvent(initializeData)
        }
    }
}
