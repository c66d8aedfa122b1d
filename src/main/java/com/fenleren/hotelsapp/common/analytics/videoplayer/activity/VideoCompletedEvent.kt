/*
 * Defines the Tealium activity event named is_video_completion; the companion EventCreator wraps a
 * TealiumEvent-to-map function in a new event.
 */
package com.fenleren.hotelsapp.common.analytics.videoplayer.activity

import com.fenleren.hotelsapp.common.analytics.EventCreator
import com.fenleren.hotelsapp.common.analytics.TealiumActivityEvent
import com.fenleren.hotelsapp.common.analytics.TealiumEvent

class VideoCompletedEvent(
    override val data: (TealiumEvent) -> Map<String, String>
) : TealiumActivityEvent {

    override val name = "is_video_completion"

    companion object : EventCreator<VideoCompletedEvent>() {
        /**
         * The lambda is passed through unchanged, so the event's data is exactly the caller's
         * function.
         */
        override fun getInstance(initializeData: (TealiumEvent) -> Map<String, String>) = VideoCompletedEvent(initializeData)
    }
}
