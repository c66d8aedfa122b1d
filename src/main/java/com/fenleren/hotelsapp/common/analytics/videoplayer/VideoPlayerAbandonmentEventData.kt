package com.fenleren.hotelsapp.common.analytics.videoplayer

class VideoPlayerAbandonmentEventData(
    videoName: String,
    videoLength: Int,
    currentPosition: Int
) : VideoPlayerEventData(videoName = videoName, videoLength = videoLength) {

    // Falls back to "0%" when the percentage can't be computed (e.g. zero length)
    val video_view_percentage: String = runCatching {
        ((currentPosition * 100) / videoLength).toString() + "%"
    }.getOrElse { "0%" }
    /**
     * Reported in the same units as currentPosition; for example, 45 of 180 gives 45 here and
     * "25%" above.
     */
    val video_duration_viewed = currentPosition
}
