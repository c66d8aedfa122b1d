// Stand-in for the JW Player SDK's player view: holds the playlist and the fullscreen state; it has no media engine, so nothing plays.
package com.longtailvideo.jwplayer;

import android.content.Context;
import android.widget.FrameLayout;

import com.longtailvideo.jwplayer.configuration.PlayerConfig;
import com.longtailvideo.jwplayer.events.FullscreenEvent;
import com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents;
import com.longtailvideo.jwplayer.media.playlists.PlaylistItem;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class JWPlayerView extends FrameLayout {

    private final PlayerConfig config;
    private boolean fullscreen;
    private final List<VideoPlayerEvents.OnFullscreenListener> fullscreenListeners = new CopyOnWriteArrayList<>();
    private final List<VideoPlayerEvents.OnErrorListener> errorListeners = new CopyOnWriteArrayList<>();
    private final List<VideoPlayerEvents.OnCompleteListener> completeListeners = new CopyOnWriteArrayList<>();

    public JWPlayerView(Context context, PlayerConfig config) {
        super(context);
        this.config = config;
    }

    /** Changes the fullscreen state; the fullscreen listeners hear of each change. */
    public void setFullscreen(boolean state, boolean allowRotation) {
        // allowRotation is ignored here, whereas the SDK uses it to decide whether entering
        // fullscreen may rotate the screen.
        if (state == fullscreen) return;
        fullscreen = state;
        FullscreenEvent event = new FullscreenEvent(state);
        for (VideoPlayerEvents.OnFullscreenListener listener : fullscreenListeners) listener.onFullscreen(event);
    }

    public void addOnFullscreenListener(VideoPlayerEvents.OnFullscreenListener listener) {
        fullscreenListeners.add(listener);
    }

    public void addOnErrorListener(VideoPlayerEvents.OnErrorListener listener) {
        errorListeners.add(listener);
    }

    public void addOnCompleteListener(VideoPlayerEvents.OnCompleteListener listener) {
        completeListeners.add(listener);
    }

    /** Seconds of the loaded media: 0, as nothing is loaded. */
    public double getDuration() {
        return 0;
    }

    /** Seconds played: 0, as nothing plays. */
    public double getPosition() {
        return 0;
    }

    /** The first playlist item (the one a player starts with), or null for an empty playlist. */
    public PlaylistItem getPlaylistItem() {
        List<PlaylistItem> playlist = config.getPlaylist();
        return playlist.isEmpty() ? null : playlist.get(0);
    }
}
