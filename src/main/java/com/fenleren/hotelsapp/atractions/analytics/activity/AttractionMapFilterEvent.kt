/*
 * Describes an analytics activity event for the attractions map filter, whose payload comes from a
 * caller-supplied function of TealiumEvent; the companion, as an EventCreator, builds instances
 * through getInstance.
 */
package com.fenleren.hotelsapp.atractions.analytics.activity

import com.fenleren.hotelsapp.common.analytics.EventCreator
import com.fenleren.hotelsapp.common.analytics.EventData
import com.fenleren.hotelsapp.common.analytics.TealiumActivityEvent
import com.fenleren.hotelsapp.common.analytics.TealiumEvent
import com.fenleren.hotelsapp.domain.PoiTypeEnum

class AttractionMapFilterEvent(override val data: (TealiumEvent) -> Map<String, String>) : TealiumActivityEvent {

    override val name = "attractions_map_filter_engagement"

    data class Data(val hotel_attractions_map_filter_type: String) : EventData {
        /**
         * Sends the enum constant's declared name, so renaming a PoiTypeEnum entry changes the
         * reported value.
         */
        constructor(poiType: PoiTypeEnum) : this(poiType.name)
    }

    companion object : EventCreator<AttractionMapFilterEvent>() {
        override fun getInstance(initializeData: (TealiumEvent) -> Map<String, String>) = AttractionMapFilterEvent(initializeData)

    }

}
