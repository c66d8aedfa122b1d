// Stand-in for the Swrve SDK's silent-push callback.
package com.swrve.sdk;

import android.content.Context;

import org.json.JSONObject;

public interface SwrveSilentPushListener {
    void onSilentPush(Context context, JSONObject payload);
}
