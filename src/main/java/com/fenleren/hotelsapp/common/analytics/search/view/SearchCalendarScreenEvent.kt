/*
 * Screen event named search>calendar, built through its companion EventCreator from a function
 * turning a TealiumEvent into a string map.
 */
package com.fenleren.hotelsapp.common.analytics.search.view

import com.fenleren.hotelsapp.common.analytics.EventCreator
import com.fenleren.hotelsapp.common.analytics.TealiumEvent
import com.fenleren.hotelsapp.common.analytics.TealiumScreenEvent

class SearchCalendarScreenEvent(override val data: (TealiumEvent) -> Map<String, String>) :

    TealiumScreenEvent {

    companion object : EventCreator<SearchCalendarScreenEvent>() {
        override fun getInstance(initializeData: (TealiumEvent) -> Map<String, String>) =
            SearchCalendarScreenEvent(initializeData)
    }

    override val name: String
        get() = "search>calendar"

    /**
     * The category is a literal string, not a ScreenCategory title, so it does not follow changes
     * to that constant.
     */
    override val category = "search"

}
