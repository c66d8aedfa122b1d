// Stand-in for the Swrve SDK's push notification settings (kept, never used to post a notification).
package com.swrve.sdk;

import android.app.Activity;
import android.app.NotificationChannel;

public class SwrveNotificationConfig {

    private final int iconDrawableId;
    private final int iconMaterialDrawableId;
    private final NotificationChannel defaultChannel;
    private final Class<? extends Activity> activityClass;
    private final int largeIconDrawableId;
    private final String accentColorHex;

    /**
     * This stub keeps every setting but has no getters, so nothing reads them back, unlike the
     * Swrve SDK, which uses them to build push notifications.
     */
    private SwrveNotificationConfig(Builder builder) {
        iconDrawableId = builder.iconDrawableId;
        iconMaterialDrawableId = builder.iconMaterialDrawableId;
        defaultChannel = builder.defaultChannel;
        activityClass = builder.activityClass;
        largeIconDrawableId = builder.largeIconDrawableId;
        accentColorHex = builder.accentColorHex;
    }

    public static class Builder {
        private final int iconDrawableId;
        private final int iconMaterialDrawableId;
        private final NotificationChannel defaultChannel;
        private Class<? extends Activity> activityClass;
        private int largeIconDrawableId;
        private String accentColorHex;

        public Builder(int iconDrawableId, int iconMaterialDrawableId, NotificationChannel defaultChannel) {
            this.iconDrawableId = iconDrawableId;
            this.iconMaterialDrawableId = iconMaterialDrawableId;
            this.defaultChannel = defaultChannel;
        }

        public Builder activityClass(Class<? extends Activity> activityClass) {
            this.activityClass = activityClass;
            return this;
        }

        public Builder largeIconDrawableId(int largeIconDrawableId) {
            this.largeIconDrawableId = largeIconDrawableId;
            return this;
        }

        public Builder accentColorHex(String accentColorHex) {
            this.accentColorHex = accentColorHex;
            return this;
        }

        public SwrveNotificationConfig build() {
            return new SwrveNotificationConfig(this);
        }
    }
}
