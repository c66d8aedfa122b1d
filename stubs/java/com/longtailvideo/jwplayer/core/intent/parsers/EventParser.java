// Stand-in for the JW Player SDK's parser of JavaScript event payloads.
package com.longtailvideo.jwplayer.core.intent.parsers;

import com.longtailvideo.jwplayer.events.Event;

import org.json.JSONException;
import org.json.JSONObject;

public interface EventParser<T> {
    Event parse(T event, JSONObject json) throws JSONException;
}
