// Stand-in for the JW Player SDK's playlist item and its builder.
package com.longtailvideo.jwplayer.media.playlists;

import com.longtailvideo.jwplayer.media.captions.Caption;

import java.util.ArrayList;
import java.util.List;

public class PlaylistItem {

    private final String file;
    private final String image;
    private final String title;
    private final List<Caption> tracks;

    private PlaylistItem(Builder builder) {
        file = builder.file;
        image = builder.image;
        title = builder.title;
        tracks = builder.tracks;
    }

    public String getTitle() {
        return title;
    }

    public String getFile() {
        return file;
    }

    public String getImage() {
        return image;
    }

    public List<Caption> getTracks() {
        return tracks;
    }

    public static class Builder {
        private String file;
        private String image;
        private String title;
        private List<Caption> tracks = new ArrayList<>();

        public Builder file(String file) {
            this.file = file;
            return this;
        }

        public Builder image(String image) {
            this.image = image;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder tracks(List<Caption> tracks) {
            this.tracks = new ArrayList<>(tracks);
            return this;
        }

        public PlaylistItem build() {
            return new PlaylistItem(this);
        }
    }
}
