// Stand-in for the JW Player SDK's base player event.
package com.longtailvideo.jwplayer.events;

public abstract class Event {
}
