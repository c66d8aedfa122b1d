/*
 * Defines the rewards screen event for the my-account view. It has the same structure as the other
 * rewards screen events: a fixed category, a path-style name and a data function.
 */
package com.fenleren.hotelsapp.common.analytics.rewards.view

import com.fenleren.hotelsapp.common.analytics.EventCreator
import com.fenleren.hotelsapp.common.analytics.TealiumEvent
import com.fenleren.hotelsapp.common.analytics.TealiumScreenEvent

class MyAccountScreenEvent(override val data: (TealiumEvent) -> Map<String, String>)
    : TealiumScreenEvent {

    override val category: String = "rewards"
    /**
     * The my-profile screen name adds ">my-profile" to this path, so the two names have to change
     * together.
     */
    override val name: String = "rewards>my-account"


    companion object : EventCreator<MyAccountScreenEvent>() {
        override fun getInstance(initializeData: (TealiumEvent) -> Map<String, String>) =
                MyAccountScreenEvent(initializeData)
    }
}
