/*
 * Defines the click-to-call analytics event. Its payload comes from a function that is given the
 * event itself, and the companion acts as its EventCreator factory.
 */
package com.fenleren.hotelsapp.common.analytics.uncategorized

import com.fenleren.hotelsapp.common.analytics.EventCreator
import com.fenleren.hotelsapp.common.analytics.TealiumActivityEvent
import com.fenleren.hotelsapp.common.analytics.TealiumEvent

class ClickToCallEvent(
    override val data: (TealiumEvent) -> Map<String, String>
) : TealiumActivityEvent {
    override val name = "click_to_call"

    companion object : EventCreator<ClickToCallEvent>() {
        /**
         * Supplies the factory hook, so the generic EventCreator companion yields a
         * ClickToCallEvent wrapping the given payload function.
         */
        override fun getInstance(initializeData: (TealiumEvent) -> Map<String, String>) =
            ClickToCallEvent(initializeData)
    }
}
