// Stand-in for the Swrve SDK's real-time user properties callback.
package com.swrve.sdk;

import java.util.Map;

public interface SwrveRealTimeUserPropertiesListener {
    void onRealTimeUserPropertiesSuccess(Map<String, String> properties, String propertiesAsJSON);

    void onRealTimeUserPropertiesError(Exception exception);
}
