/*
 * Describes the booking checkout screen view: a fixed name and booking category, a key list merged
 * from hotel, brand and booking sources, and a payload lambda given at construction. The companion
 * wraps such a lambda in a new instance, and Data exposes a HotelEventData as a map by delegating
 * to it.
 */
package com.fenleren.hotelsapp.common.analytics.booking.view

import com.fenleren.hotelsapp.common.analytics.EventCreator
import com.fenleren.hotelsapp.common.analytics.EventData
import com.fenleren.hotelsapp.common.analytics.TealiumEvent
import com.fenleren.hotelsapp.common.analytics.TealiumScreenEvent
import com.fenleren.hotelsapp.common.analytics.booking.BookingEventKeys
import com.fenleren.hotelsapp.common.analytics.booking.HotelEventData
import com.fenleren.hotelsapp.common.analytics.datalayer.HotelEventKeys
import com.fenleren.hotelsapp.common.analytics.datalayer.ScreenBrandAnalyticsDataLayer
import com.fenleren.hotelsapp.common.analytics.datalayer.ScreenCategory

class CheckoutScreenEvent(override val data: (event: TealiumEvent) -> Map<String, String>) :
    TealiumScreenEvent {

    override val category: String = ScreenCategory.CATEGORYBOOKING.title
    override val name: String = "booking>checkout"
    /**
     * The key list is built in a property initializer, so each instance keeps the key sources'
     * contents as they were when it was created.
     */
    override val eventKeys =
        HotelEventKeys.get() + ScreenBrandAnalyticsDataLayer.keys + BookingEventKeys.get()

    companion object : EventCreator<CheckoutScreenEvent>() {
        override fun getInstance(initializeData: (event: TealiumEvent) -> Map<String, String>) =
            CheckoutScreenEvent(initializeData)
    }

    data class Data(
        val hotelData: HotelEventData
    ) : EventData {
        /**
         * Delegates entirely to hotelData, so the map holds exactly the hotel fields and nothing
         * checkout-specific.
         */
        override fun toMap() = hotelData.toMap()
    }
}
