/*
 * Defines the rewards screen event for the my-profile view, which sits one level below my-account.
 * A companion EventCreator builds each instance from the data function it is given.
 */
package com.fenleren.hotelsapp.common.analytics.rewards.view

import com.fenleren.hotelsapp.common.analytics.EventCreator
import com.fenleren.hotelsapp.common.analytics.TealiumEvent
import com.fenleren.hotelsapp.common.analytics.TealiumScreenEvent

class MyProfileScreenEvent(override val data: (TealiumEvent) -> Map<String, String>)
    : TealiumScreenEvent {

    override val category: String = "rewards"
    /**
     * Three levels deep: category, then my-account, then my-profile.
     */
    override val name: String = "rewards>my-account>my-profile"

    companion object : EventCreator<MyProfileScreenEvent>() {
        override fun getInstance(initializeData: (TealiumEvent) -> Map<String, String>) =
                MyProfileScreenEvent(initializeData)
    }
}
