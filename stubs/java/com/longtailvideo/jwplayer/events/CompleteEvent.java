// Stand-in for the JW Player SDK's playback-complete event.
package com.longtailvideo.jwplayer.events;

public class CompleteEvent extends Event {
}
