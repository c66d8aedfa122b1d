/*
 * Defines the Tealium activity event named is_video_start; the companion EventCreator's
 * getInstance stores the given data function in a new event.
 */
package com.fenleren.hotelsapp.common.analytics.videoplayer.activity

import com.fenleren.hotelsapp.common.analytics.EventCreator
import com.fenleren.hotelsapp.common.analytics.TealiumActivityEvent
import com.fenleren.hotelsapp.common.analytics.TealiumEvent

class VideoStartEvent(
    override val data: (TealiumEvent) -> Map<String, String>
) : TealiumActivityEvent {

    /**
     * Fixed per class, so every instance reports this name whatever data function it holds.
     */
    override val name = "is_video_start"

    companion object : EventCreator<VideoStartEvent>() {
        override fun getInstance(initializeData: (TealiumEvent) -> Map<String, String>) = VideoStartEvent(initializeData)
    }
}
