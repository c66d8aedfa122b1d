/*
 * Models the screen event search>autocomplete in the search category; its companion EventCreator
 * builds instances from a function mapping a TealiumEvent to string key-value pairs.
 */
package com.fenleren.hotelsapp.common.analytics.search.view

import com.fenleren.hotelsapp.common.analytics.EventCreator
import com.fenleren.hotelsapp.common.analytics.TealiumEvent
import com.fenleren.hotelsapp.common.analytics.TealiumScreenEvent
import com.fenleren.hotelsapp.common.analytics.datalayer.ScreenCategory

class DestinationScreenEvent(override val data: (TealiumEvent) -> Map<String, String>) :

    TealiumScreenEvent {

    companion object : EventCreator<DestinationScreenEvent>() {
        override fun getInstance(initializeData: (TealiumEvent) -> Map<String, String>) =
            DestinationScreenEvent(initializeData)
    }

    override val name: String
        get() = "search>autocomplete"

    /**
     * The category comes from the ScreenCategory constant, unlike the literal string
     * SearchCalendarScreenEvent uses.
     */
    override val category = ScreenCategory.CATEGORYSEARCH.title

}
