/*
 * Defines the offline screen event. It is filed under the home screen category rather than a
 * category of its own. Its data map comes from the function passed in.
 */
package com.fenleren.hotelsapp.common.analytics.home.view

import com.fenleren.hotelsapp.common.analytics.EventCreator
import com.fenleren.hotelsapp.common.analytics.TealiumEvent
import com.fenleren.hotelsapp.common.analytics.TealiumScreenEvent
import com.fenleren.hotelsapp.common.analytics.datalayer.ScreenCategory

class OfflineScreenEvent(override val data: (TealiumEvent) -> Map<String, String>) : TealiumScreenEvent {
    override val category: String = ScreenCategory.CATEGORYHOME.title
    override val name: String = "offline"

    companion object : EventCreator<OfflineScreenEvent>() {
        /**
         * The companion is the EventCreator hook, so callers build the event by passing that data
         * function.
         */
        override fun getInstance(initializeData: (TealiumEvent) -> Map<String, String>) = OfflineScreenEvent(initializeData)
    }
}
