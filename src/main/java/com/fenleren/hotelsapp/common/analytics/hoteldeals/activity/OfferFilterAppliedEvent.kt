/*
 * Defines the activity event sent when an offer filter is applied. It pairs a fixed name and a key
 * list from OfferFilterEventKeys with a caller-supplied function that builds its string data from
 * a TealiumEvent.
 */
package com.fenleren.hotelsapp.common.analytics.hoteldeals.activity

import com.fenleren.hotelsapp.common.analytics.EventCreator
import com.fenleren.hotelsapp.common.analytics.TealiumActivityEvent
import com.fenleren.hotelsapp.common.analytics.TealiumEvent
import com.fenleren.hotelsapp.common.analytics.hoteldeals.OfferFilterEventKeys

class OfferFilterAppliedEvent(override val data: (TealiumEvent) -> Map<String, String>) :
    TealiumActivityEvent {
    override val name = "offer_filter_applied"
    /**
     * The key list is fetched once for each instance, when the event is constructed.
     */
    override val eventKeys: List<String> = OfferFilterEventKeys.get()

    companion object : EventCreator<OfferFilterAppliedEvent>() {
        override fun getInstance(initializeData: (TealiumEvent) -> Map<String, String>) =
            OfferFilterAppliedEvent(initializeData)
    }
}
