/*
 * Describes the booking confirmation screen view, with a fixed name, the booking category and a
 * payload lambda given at construction; its companion wraps such a lambda in a new instance. Of
 * the three booking screen events shown, it gathers the widest key set, adding signup and upgrade
 * keys to the hotel, booking and brand ones.
 */
package com.fenleren.hotelsapp.common.analytics.booking.view

import com.fenleren.hotelsapp.common.analytics.EventCreator
import com.fenleren.hotelsapp.common.analytics.TealiumEvent
import com.fenleren.hotelsapp.common.analytics.TealiumScreenEvent
import com.fenleren.hotelsapp.common.analytics.booking.BookingEventKeys
import com.fenleren.hotelsapp.common.analytics.booking.UserSignupEventKeys
import com.fenleren.hotelsapp.common.analytics.datalayer.BookingUpgradeAnalyticsDataLayer
import com.fenleren.hotelsapp.common.analytics.datalayer.HotelEventKeys
import com.fenleren.hotelsapp.common.analytics.datalayer.ScreenBrandAnalyticsDataLayer
import com.fenleren.hotelsapp.common.analytics.datalayer.ScreenCategory

class ConfirmationScreenEvent(override val data: (event: TealiumEvent) -> Map<String, String>) :
    TealiumScreenEvent {

    override val category: String = ScreenCategory.CATEGORYBOOKING.title
    override val name: String = "booking>confirmation"
    /**
     * Computed once at construction from five sources; the parentheses only group the multi-line
     * expression and leave the order of concatenation unchanged.
     */
    override val eventKeys =
        (HotelEventKeys.get() + BookingEventKeys.get() + ScreenBrandAnalyticsDataLayer.keys +
                UserSignupEventKeys.get() + BookingUpgradeAnalyticsDataLayer.keys)

    /**
     * getInstance's return type is inferred from the constructor call, so callers get a
     * ConfirmationScreenEvent rather than a plain TealiumEvent.
     */
    companion object : EventCreator<ConfirmationScreenEvent>() {
        override fun getInstance(initializeData: (event: TealiumEvent) -> Map<String, String>) =
            ConfirmationScreenEvent(initializeData)
    }
}
