// Stand-in for the JW Player SDK's listener registry: listener sets by event ordinal, and the call that notifies them.
package com.longtailvideo.jwplayer.core.intent.listeners;

import com.longtailvideo.jwplayer.events.Event;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public abstract class EventListenerBinding<T> {

    public final Map<Integer, Set<?>> listenersByEvent = new ConcurrentHashMap<>();

    public abstract void notify(T event, Set<?> listeners, Event payload);
}
