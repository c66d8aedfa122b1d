/*
 * Screen-view form of the event contract, with no keys of its own. updateDataSource first records
 * the outgoing screen, then clears and refills the screen data-layer keys from the name split on
 * ">". track merges data() with the extra event data, drops empty values and sends a view call.
 */
package com.fenleren.hotelsapp.common.analytics

import com.fenleren.hotelsapp.common.analytics.datalayer.ScreenAnalyticsDataLayer
import com.tealium.library.Tealium

interface TealiumScreenEvent : TealiumEvent {

    override val eventKeys: List<String>
        get() = emptyList()

    val category: String

    companion object {
        private const val SCREEN_SEPARATOR = ">"

        // tealium screen event keys
        private const val SCREEN_NAME = "screen_name"
        private const val SCREEN_PREVIOUS_NAME = "previous_screen_name"
        private const val SCREEN_PRIMARY_CATEGORY = "screen_primary_category"
        private const val SCREEN_SUB_CATEGORY = "screen_sub_category"
        private const val SCREEN_SUB_SUB_CATEGORY = "screen_sub_sub_category"
    }

    override fun updateDataSource(
        updateKey: (key: String, value: String?) -> String,
        read: (key: String) -> String
    ){
        // Must be read before the clear below, or the previous screen name would be lost.
        val lastScreen = read(SCREEN_NAME)
        ScreenAnalyticsDataLayer.keys.forEach { updateKey(it, null) }
        val categories = name.split(SCREEN_SEPARATOR)
        updateKey(SCREEN_PREVIOUS_NAME, lastScreen)
        updateKey(SCREEN_NAME, name)
        updateKey(SCREEN_PRIMARY_CATEGORY, category)
        // Name "Booking>Rooms>Details" gives sub "Rooms" and sub-sub "Details". Part 0 is unused
        // because the primary value comes from category. Missing parts are stored as null.
        updateKey(SCREEN_SUB_CATEGORY, categories.getOrNull(1))
        updateKey(SCREEN_SUB_SUB_CATEGORY, categories.getOrNull(2))
    }

    override fun track(m: EventData, tealium: Tealium) {
        // On a duplicate key, the value from m wins over data().
        val dataSource = (this.data() + m.toMap()).filterNullOrEmpty()
        tealium.trackView(name, dataSource)
    }
}
