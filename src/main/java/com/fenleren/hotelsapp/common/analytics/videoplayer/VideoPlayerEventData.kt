/*
 * Base analytics payload for video events: it joins the name and length with a space, so "Intro"
 * and 90 give "Intro 90".
 */
package com.fenleren.hotelsapp.common.analytics.videoplayer

import com.fenleren.hotelsapp.common.analytics.EventData

open class VideoPlayerEventData(
    videoName: String,
    videoLength: Int
) : EventData {
    val video_name_and_length: String = "$videoName $videoLength"
}
