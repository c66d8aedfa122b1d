/*
 * Defines the home page screen event with a fixed home category and name. Its data comes from a
 * function that turns a TealiumEvent into string pairs.
 */
package com.fenleren.hotelsapp.common.analytics.home.view

import com.fenleren.hotelsapp.common.analytics.EventCreator
import com.fenleren.hotelsapp.common.analytics.TealiumEvent
import com.fenleren.hotelsapp.common.analytics.TealiumScreenEvent
import com.fenleren.hotelsapp.common.analytics.datalayer.ScreenCategory

class HomeScreenEvent (override val data: (TealiumEvent) -> Map<String, String>) : TealiumScreenEvent{

    override val category = ScreenCategory.CATEGORYHOME.title
    override val name = "homepage"


    companion object: EventCreator<HomeScreenEvent>() {
        /**
         * The companion is the EventCreator hook, so callers build the event by passing that data
         * function.
         */
        override fun getInstance(initializeData: (TealiumEvent) -> Map<String, String>) = HomeScreenEvent(initializeData)
    }
}
