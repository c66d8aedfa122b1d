// Stand-in for the Swrve SDK's base entry point (SwrveSDKBase): events are logged in-process, nothing is sent.
package com.swrve.sdk;

import android.util.Log;

import java.util.Map;

public abstract class SwrveSDKBase {

    static final String LOG_TAG = "SwrveSDK";

    public static void event(String name, Map<String, String> payload) {
        Log.d(LOG_TAG, "event " + name + " " + payload);
    }
}
