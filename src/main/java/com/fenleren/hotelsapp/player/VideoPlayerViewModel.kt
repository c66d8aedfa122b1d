/*
 * Supplies the video player with its language settings and sends playback analytics.
 * getLanguageConfiguration suspends, so it must be called from a coroutine; it reads the saved
 * language code from settings preferences and pairs it with the app languages from the language
 * repository. Each track method passes a fixed event object and a data object to the tag manager.
 * The data object is built from the video name and length, and the abandonment event also carries
 * the current playback position.
 */
package com.fenleren.hotelsapp.player

import androidx.lifecycle.ViewModel
import com.fenleren.hotelsapp.common.analytics.TagManager
import com.fenleren.hotelsapp.common.analytics.videoplayer.VideoPlayerAbandonmentEventData
import com.fenleren.hotelsapp.common.analytics.videoplayer.VideoPlayerEventData
import com.fenleren.hotelsapp.common.analytics.videoplayer.activity.VideoAbandonmentEvent
import com.fenleren.hotelsapp.common.analytics.videoplayer.activity.VideoCompletedEvent
import com.fenleren.hotelsapp.common.analytics.videoplayer.activity.VideoStartEvent
import com.fenleren.hotelsapp.common.extensions.getOrNull
import com.fenleren.hotelsapp.domain.repository.AppLanguageRepository
import com.fenleren.hotelsapp.domain.repository.SettingsPreferencesRepository

class VideoPlayerViewModel(
    private val appLanguageRepository: AppLanguageRepository,
    private val settingsPreferencesRepository: SettingsPreferencesRepository,
    private val tagManager: TagManager
) : ViewModel() {

    suspend fun getLanguageConfiguration(): LanguagesConfiguration {
        // Falls back to the default app language when preferences can't be read
        val languageCode = settingsPreferencesRepository.getSettingsPreferences()
            .right()
            .map { it.languageCode }
            .getOrNull()
            ?: "app-en-us"

        // The first part of the repository result is ignored, and a null language list becomes an
        // empty one, so the configuration never holds a null list.
        val (_, appLanguages) = appLanguageRepository.getAppLanguages()
        return LanguagesConfiguration(languageCode, appLanguages.orEmpty())
    }

    fun trackVideoClosed(videoName: String, videoLength: Int, currentPosition: Int) {
        tagManager.createAndTrack(
            VideoAbandonmentEvent,
            VideoPlayerAbandonmentEventData(videoName, videoLength, currentPosition)
        )
    }

    fun trackVideoStarted(videoName: String, videoLength: Int) {
        tagManager.createAndTrack(VideoStartEvent, VideoPlayerEventData(videoName, videoLength))
    }

    fun trackVideoCompleted(videoName: String, videoLength: Int) {
        tagManager.createAndTrack(VideoCompletedEvent, VideoPlayerEventData(videoName, videoLength))
    }
}
