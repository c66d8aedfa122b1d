package com.fenleren.hotelsapp.common.analytics.booking.activity

import com.fenleren.hotelsapp.common.analytics.EventCreator
import com.fenleren.hotelsapp.common.analytics.TealiumActivityEvent
import com.fenleren.hotelsapp.common.analytics.TealiumEvent

/**
 * Activity event whose payload is built lazily: the data lambda receives the event itself and
 * returns the key/value map.
 */
class AddReservationToCalendarEvent(override val data: (event: TealiumEvent) -> Map<String, String>) :
    TealiumActivityEvent {

    override val name: String = "add_reservation_to_calendar"

    /**
     * Companion acts as the factory, so callers create the event through the class name via
     * EventCreator.
     */
    companion object : EventCreator<AddReservationToCalendarEvent>() {
        override fun getInstance(initializeData: (event: TealiumEvent) -> Map<String, String>) =
            AddReservationToCalendarEvent(initializeData)
    }
}
