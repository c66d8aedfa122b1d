/*
 * Plays one external video full screen in an embedded JW Player fragment, with its captions
 * labelled by the app's languages. Two lazily started Deferreds chain the setup: the first builds
 * the player config and attaches the fragment, and the second takes the player view from that
 * fragment. After creation, the activity awaits the player to add its listeners and track the
 * start. Back press and leaving full screen both go through closePlayer, which awaits the same
 * player to track the close and then finish.
 */
package com.fenleren.hotelsapp.player

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.fullstory.instrumentation.InstrumentInjector
import com.longtailvideo.jwplayer.JWPlayerSupportFragment
import com.longtailvideo.jwplayer.JWPlayerView
import com.longtailvideo.jwplayer.configuration.PlayerConfig
import com.longtailvideo.jwplayer.media.captions.Caption
import com.longtailvideo.jwplayer.media.captions.CaptionType
import com.longtailvideo.jwplayer.media.playlists.PlaylistItem
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.removeFormatOfAppLanguage
import com.fenleren.hotelsapp.data.entity.CaptionEntity
import com.fenleren.hotelsapp.domain.ExternalImage
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class VideoPlayerActivity : AppCompatActivity(R.layout.activity_video_player) {

    private val viewModel: VideoPlayerViewModel by viewModel()

    private val externalImage: ExternalImage by lazy {
        // A missing extra throws on first access, and that first access happens inside the
        // fragment coroutine.
        intent.getParcelableExtra<ExternalImage>(EXTRA_EXTERNAL_VIDEO) ?: throw IllegalStateException()
    }

    /**
     * commitNow attaches the fragment synchronously, so its player can be read as soon as this
     * Deferred completes; because it is lazy, it runs only when first awaited.
     */
    private val deferredFragment: Deferred<JWPlayerSupportFragment> =
        lifecycleScope.async(start = CoroutineStart.LAZY) {
            val externalImage = externalImage
            val playerConfig = buildPlayerConfig(
                externalImage,
                viewModel.getLanguageConfiguration()
            )
            JWPlayerSupportFragment.newInstance(playerConfig).also { fragment ->
                supportFragmentManager.beginTransaction().apply {
                    add(R.id.fragment_container, fragment)
                    commitNow()
                }
            }
        }

    private val deferredVideoPlayer: Deferred<JWPlayerView?> =
        lifecycleScope.async(start = CoroutineStart.LAZY) {
            // The player can be null, and both callers skip their work in that case.
            deferredFragment.await().player
        }

    init {
        // Starts the lazy chain once the activity reaches CREATED, so the layout holding
        // fragment_container already exists.
        lifecycleScope.launchWhenCreated {
            deferredVideoPlayer.await()?.let(::configurePlayer)
        }
    }

    override fun onBackPressed() {
        // Overrides the default back handling so the close is tracked before finish.
        closePlayer()
    }

    private fun configurePlayer(playerView: JWPlayerView) {
        // Starts in full screen; leaving full screen is handled as closing the player.
        playerView.setFullscreen(true, false)
        playerView.addOnFullscreenListener { event ->
            if (!event.fullscreen) closePlayer()
        }
        playerView.addOnErrorListener { event ->
            InstrumentInjector.log_e("ERROR", event.message, event.exception)
        }
        playerView.addOnCompleteListener {
            viewModel.trackVideoCompleted(
                playerView.getTitle(),
                playerView.duration.toInt()
            )
        }
        viewModel.trackVideoStarted(
            playerView.getTitle(),
            playerView.duration.toInt()
        )
    }

    private fun closePlayer() = lifecycleScope.launch {
        deferredVideoPlayer.await()?.let { playerView ->
            viewModel.trackVideoClosed(
                playerView.getTitle(),
                playerView.duration.toInt(),
                playerView.position.toInt()
            )
            finish()
        }
    }

    /**
     * Uses the playlist item's title first, then the intent video's title, then an empty string.
     */
    private fun JWPlayerView.getTitle() = playlistItem?.title ?: externalImage.title ?: ""

    private fun buildPlayerConfig(
        externalImage: ExternalImage,
        languagesConfiguration: LanguagesConfiguration
    ) = PlayerConfig.Builder()
        .autostart(true)
        .displayTitle(true)
        .playlist(
            listOf(
                createPlaylistItem(
                    externalImage, languagesConfiguration,
                )
            )
        ).build()

    /**
     * The label is the name of the app language whose unformatted code equals the caption's
     * language, or the raw language when none matches; the caption is default when it matches the
     * unformatted default language.
     */
    private fun createCaption(
        caption: CaptionEntity,
        languagesConfiguration: LanguagesConfiguration
    ) = Caption.Builder()
        .file(caption.url)
        .label(
            languagesConfiguration.appLanguages.find { language ->
                removeFormatOfAppLanguage(language.code) == caption.language
            }?.name ?: caption.language
        )
        .isdefault(
            caption.language ==
                removeFormatOfAppLanguage(
                    languagesConfiguration
                        .defaultLanguage
                )
        )
        .kind(CaptionType.CAPTIONS).build()

    private fun createPlaylistItem(
        externalImage: ExternalImage,
        languagesConfiguration: LanguagesConfiguration
    ): PlaylistItem = PlaylistItem.Builder()
        .file(externalImage.url)
        .image(externalImage.displayUrl)
        .title(externalImage.title)
        .tracks(
            externalImage
                .captions
                .map { createCaption(it, languagesConfiguration) }
        )
        .build()
}
