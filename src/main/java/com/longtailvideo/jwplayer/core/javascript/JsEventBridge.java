/*
 * Relays events from the JavaScript player inside a WebView to native listeners. The constructor
 * registers the bridge as a JavaScript interface. buildScript then produces JavaScript that
 * subscribes to each named player event and calls onEvent with that event's index and its params
 * as JSON. onEvent checks the index and posts the work to the handler. There the JSON is parsed
 * into an Event by eventFactory, and dispatch hands it to every binding that has listeners for
 * that constant. The index in the script matches the enum ordinal only because enumNames fills the
 * name array by ordinal.
 */
package com.longtailvideo.jwplayer.core.javascript;

import android.os.Handler;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.longtailvideo.jwplayer.core.intent.listeners.EventListenerBinding;
import com.longtailvideo.jwplayer.core.intent.events.NamedEvent;
import com.longtailvideo.jwplayer.core.intent.parsers.EventParser;
import com.longtailvideo.jwplayer.events.Event;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class JsEventBridge<T extends Enum<T> & NamedEvent> implements ScriptProvider {

    protected final String interfaceName;
    protected final String[] eventNames;
    /**
     * Names are compared with the resolved event name inside onEvent.
     */
    private static final List<String> timeEvents = new ArrayList<String>(){{
        add("time");
        add("adTime");
    }};

    private final EventParser<T> eventFactory;
    /**
     * getEnumConstants returns the constants in declaration order, so position equals ordinal.
     */
    private final T[] enumConstants;
    private final EventListenerBinding<T>[] listeners;
    private Handler handler;

    public JsEventBridge(
            Handler handler, WebView webView, String interfaceName, Class<T> enumType,
            EventParser<T> eventFactory, EventListenerBinding<T>[] listeners) {
        this.handler = handler;
        this.interfaceName = interfaceName;
        this.enumConstants = enumType.getEnumConstants();
        this.eventNames = enumNames(enumType);
        this.eventFactory = eventFactory;
        this.listeners = listeners;
        // The calls that buildScript generates reach this object through the same interfaceName,
        // so the two must agree.
        webView.addJavascriptInterface(this, interfaceName);
    }

    // Called from JavaScript; the event is handled on the handler's thread
    @JavascriptInterface
    @SuppressWarnings("unused")
    public void onEvent(int ordinal, String json) {
        // The ordinal comes from page script, so it is range-checked against both arrays. An
        // out-of-range value is dropped silently instead of throwing on the bridge thread.
        if (ordinal < 0 || ordinal >= enumConstants.length || ordinal >= eventNames.length) {
            return;
        }
        // JavascriptInterface methods run on a WebView background thread, so posting moves parsing
        // and listener calls onto the handler's looper.
        handler.post(() -> {
            final T event = enumConstants[ordinal];
            final String eventName = eventNames[ordinal];
            final boolean isTimeEvent = timeEvents.contains(eventName);
            try {
                JSONObject jsonObj = new JSONObject(json);
                dispatch(event, eventFactory.parse(event, jsonObj));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    // Registers a player listener per event that forwards it to this interface
    @Override
    public String buildScript() {
        StringBuilder jsScript = new StringBuilder();
        for (int i = 0; i < eventNames.length; i++) {
            String name = eventNames[i];
            // For example, names {"play","pause"} and interface "X" give
            // "playerInstance.on('play', function(params) { X.onEvent(0, JSON.stringify(params));
            // });" and then the same with 'pause' and 1. The page must define playerInstance.
            jsScript.append("playerInstance.on('");
            jsScript.append(name);
            jsScript.append("', function(params) { ");
            jsScript.append(interfaceName);
            jsScript.append(".onEvent(");
            jsScript.append(i);
            jsScript.append(", JSON.stringify(params)); });");
        }
        return jsScript.toString();
    }

    protected void dispatch(T eventName, Event event) {
        for (EventListenerBinding<T> listener : listeners) {
            // Each binding keeps its listener sets by ordinal. Every binding is checked, and
            // notify runs only for a non-null, non-empty set.
            final Set objects = (Set) listener.listenersByEvent.get(eventName.ordinal());
            if (objects != null && objects.size() != 0) {
                listener.notify(eventName, objects, event);
            }
        }
    }

    private static <T extends Enum<T> & NamedEvent> String[] enumNames(Class<T> enumType) {
        T[] constants = enumType.getEnumConstants();
        String[] names = new String[constants.length];
        for (T e : constants) {
            // getEventName supplies the JavaScript event name, not the Java constant name.
            names[e.ordinal()] = e.getEventName();
        }
        return names;
    }
}
