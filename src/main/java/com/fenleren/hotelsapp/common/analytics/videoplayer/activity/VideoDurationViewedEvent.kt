/*
 * Defines the Tealium activity event named video_duration_viewed, built by its companion
 * EventCreator from a function that maps a TealiumEvent to string pairs.
 */
package com.fenleren.hotelsapp.common.analytics.videoplayer.activity

import com.fenleren.hotelsapp.common.analytics.EventCreator
import com.fenleren.hotelsapp.common.analytics.TealiumActivityEvent
import com.fenleren.hotelsapp.common.analytics.TealiumEvent

class VideoDurationViewedEvent(
    override val data: (TealiumEvent) -> Map<String, String>
) : TealiumActivityEvent {

    /**
     * Same string as the video_duration_viewed field of VideoPlayerAbandonmentEventData, and
     * without the is_ prefix the other video events use.
     */
    override val name = "video_duration_viewed"

    companion object : EventCreator<VideoDurationViewedEvent>() {
        override fun getInstance(initializeData: (TealiumEvent) -> Map<String, String>) = VideoDurationViewedEvent(initializeData)
    }
}
