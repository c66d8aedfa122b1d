/*
 * Defines the Tealium activity event named is_video_abandonment, holding the caller's
 * data-building function; the companion EventCreator builds instances through getInstance.
 */
package com.fenleren.hotelsapp.common.analytics.videoplayer.activity

import com.fenleren.hotelsapp.common.analytics.EventCreator
import com.fenleren.hotelsapp.common.analytics.TealiumActivityEvent
import com.fenleren.hotelsapp.common.analytics.TealiumEvent

class VideoAbandonmentEvent(
    override val data: (TealiumEvent) -> Map<String, String>
) : TealiumActivityEvent {

    override val name = "is_video_abandonment"

    companion object : EventCreator<VideoAbandonmentEvent>() {
        override fun getInstance(initializeData: (TealiumEvent) -> Map<String, String>) = VideoAbandonmentEvent(initializeData)
    }
}
