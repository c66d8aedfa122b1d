/*
 * Defines the rewards screen event for the logged-out view. It carries a fixed category and name,
 * and its data is a function that yields a string map from a TealiumEvent.
 */
package com.fenleren.hotelsapp.common.analytics.rewards.view

import com.fenleren.hotelsapp.common.analytics.EventCreator
import com.fenleren.hotelsapp.common.analytics.TealiumEvent
import com.fenleren.hotelsapp.common.analytics.TealiumScreenEvent

class LogOutScreenEvent(override val data: (TealiumEvent) -> Map<String, String>)
    : TealiumScreenEvent {

    override val category: String = "rewards"
    /**
     * The name starts with the category and uses ">" to mark each level, as the my-account screens
     * in this package do.
     */
    override val name: String = "rewards>logged-out"

    companion object : EventCreator<LogOutScreenEvent>() {
        override fun getInstance(initializeData: (TealiumEvent) -> Map<String, String>) =
                LogOutScreenEvent(initializeData)
    }
}
