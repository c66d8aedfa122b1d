/*
 * Models an activity event named autocomplete_search; its companion, an EventCreator, wraps a
 * given function from TealiumEvent to string map into a new instance.
 */
package com.fenleren.hotelsapp.common.analytics.search.activity

import com.fenleren.hotelsapp.common.analytics.EventCreator
import com.fenleren.hotelsapp.common.analytics.EventData
import com.fenleren.hotelsapp.common.analytics.TealiumActivityEvent
import com.fenleren.hotelsapp.common.analytics.TealiumEvent

class AutocompleteSearchEvent(override val data: (TealiumEvent) -> Map<String, String>) :
    TealiumActivityEvent {

    companion object : EventCreator<AutocompleteSearchEvent>() {
        override fun getInstance(initializeData: (TealiumEvent) -> Map<String, String>) =
            AutocompleteSearchEvent(initializeData)
    }

    override val name: String
        get() = "autocomplete_search"

    /**
     * The property name matches the event name, and the class is typed as EventData.
     */
    data class Data(val autocomplete_search: String) : EventData
}
