/*
 * Defines the see-offer click activity event. It has the same shape as the filter event, but its
 * keys come from OfferEventDataKeys.
 */
package com.fenleren.hotelsapp.common.analytics.hoteldeals.activity

import com.fenleren.hotelsapp.common.analytics.EventCreator
import com.fenleren.hotelsapp.common.analytics.TealiumActivityEvent
import com.fenleren.hotelsapp.common.analytics.TealiumEvent
import com.fenleren.hotelsapp.common.analytics.hoteldeals.OfferEventDataKeys

class SeeOfferClickEvent(override val data: (TealiumEvent) -> Map<String, String>) : TealiumActivityEvent {
    override val name = "see_offer_click"
    override val eventKeys: List<String> = OfferEventDataKeys.get()

    /**
     * The companion extends EventCreator, so the class name itself can be used where that creator
     * type is expected; getInstance only wraps the given function in a new event.
     */
    companion object : EventCreator<SeeOfferClickEvent>() {
        override fun getInstance(initializeData: (TealiumEvent) -> Map<String, String>) =
            SeeOfferClickEvent(initializeData)
    }
}
