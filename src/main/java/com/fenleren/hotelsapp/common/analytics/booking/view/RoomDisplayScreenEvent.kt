/*
 * Describes the booking room-display screen view: a fixed name, the booking category, a payload
 * lambda given at construction, and a key list that adds search and room-display search keys to
 * the hotel, brand and booking ones. The companion wraps a lambda in a new instance.
 */
package com.fenleren.hotelsapp.common.analytics.booking.view

import com.fenleren.hotelsapp.common.analytics.EventCreator
import com.fenleren.hotelsapp.common.analytics.TealiumEvent
import com.fenleren.hotelsapp.common.analytics.TealiumScreenEvent
import com.fenleren.hotelsapp.common.analytics.booking.BookingEventKeys
import com.fenleren.hotelsapp.common.analytics.datalayer.HotelEventKeys
import com.fenleren.hotelsapp.common.analytics.datalayer.ScreenBrandAnalyticsDataLayer
import com.fenleren.hotelsapp.common.analytics.datalayer.ScreenCategory
import com.fenleren.hotelsapp.common.analytics.search.RoomDisplaySearchEventKeys
import com.fenleren.hotelsapp.common.analytics.search.SearchEventKeys

class RoomDisplayScreenEvent(override val data: (event: TealiumEvent) -> Map<String, String>) :
    TealiumScreenEvent {

    override val category: String = ScreenCategory.CATEGORYBOOKING.title
    override val name: String = "booking>room-display"
    /**
     * Evaluated once per instance at construction; the search and room-display search keys are
     * appended last, after the hotel, brand and booking keys.
     */
    override val eventKeys =
        (HotelEventKeys.get() + ScreenBrandAnalyticsDataLayer.keys + BookingEventKeys.get()
                + ScreenBrandAnalyticsDataLayer.keys + SearchEventKeys.get() + RoomDisplaySearchEventKeys.get())

    companion object : EventCreator<RoomDisplayScreenEvent>() {
        override fun getInstance(initializeData: (event: TealiumEvent) -> Map<String, String>) =
            RoomDisplayScreenEvent(initializeData)
    }

}
