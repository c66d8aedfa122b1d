// Stand-in for the JW Player SDK's named JavaScript event.
package com.longtailvideo.jwplayer.core.intent.events;

public interface NamedEvent {
    String getEventName();
}
