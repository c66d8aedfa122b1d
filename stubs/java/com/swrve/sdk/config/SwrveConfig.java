// Stand-in for the Swrve SDK's configuration holder.
package com.swrve.sdk.config;

import com.swrve.sdk.SwrveNotificationConfig;

public class SwrveConfig {

    private SwrveNotificationConfig notificationConfig;
    private SwrveInAppMessageConfig inAppMessageConfig;

    public SwrveNotificationConfig getNotificationConfig() {
        return notificationConfig;
    }

    public void setNotificationConfig(SwrveNotificationConfig notificationConfig) {
        this.notificationConfig = notificationConfig;
    }

    public SwrveInAppMessageConfig getInAppMessageConfig() {
        return inAppMessageConfig;
    }

    public void setInAppMessageConfig(SwrveInAppMessageConfig inAppMessageConfig) {
        this.inAppMessageConfig = inAppMessageConfig;
    }
}
