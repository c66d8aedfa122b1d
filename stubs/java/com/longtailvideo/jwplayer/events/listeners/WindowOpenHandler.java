// Stand-in for the JW Player SDK's handler of links the player opens.
package com.longtailvideo.jwplayer.events.listeners;

public interface WindowOpenHandler {
    void openWindow(String url);
}
