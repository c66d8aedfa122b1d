// Stand-in for the JW Player SDK's player configuration and its builder.
package com.longtailvideo.jwplayer.configuration;

import com.longtailvideo.jwplayer.media.playlists.PlaylistItem;

import java.util.ArrayList;
import java.util.List;

public class PlayerConfig {

    private final boolean autostart;
    private final boolean displayTitle;
    private final List<PlaylistItem> playlist;

    private PlayerConfig(Builder builder) {
        autostart = builder.autostart;
        displayTitle = builder.displayTitle;
        playlist = builder.playlist;
    }

    public List<PlaylistItem> getPlaylist() {
        return playlist;
    }

    public static class Builder {
        private boolean autostart;
        private boolean displayTitle;
        private List<PlaylistItem> playlist = new ArrayList<>();

        public Builder autostart(boolean autostart) {
            this.autostart = autostart;
            return this;
        }

        public Builder displayTitle(boolean displayTitle) {
            this.displayTitle = displayTitle;
            return this;
        }

        public Builder playlist(List<PlaylistItem> playlist) {
            this.playlist = new ArrayList<>(playlist);
            return this;
        }

        public PlayerConfig build() {
            return new PlayerConfig(this);
        }
    }
}
