// Stand-in for the JW Player SDK's fullscreen change event.
package com.longtailvideo.jwplayer.events;

public class FullscreenEvent extends Event {

    private final boolean fullscreen;

    public FullscreenEvent(boolean fullscreen) {
        this.fullscreen = fullscreen;
    }

    public boolean getFullscreen() {
        return fullscreen;
    }
}
