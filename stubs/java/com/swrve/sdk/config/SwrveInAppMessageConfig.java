// Stand-in for the Swrve SDK's in-app message settings: holds the custom button listener.
package com.swrve.sdk.config;

import com.swrve.sdk.messaging.SwrveCustomButtonListener;

public class SwrveInAppMessageConfig {

    /**
     * This stub never reads the listener, so it is never called; Swrve calls it on custom button
     * taps.
     */
    private final SwrveCustomButtonListener customButtonListener;

    private SwrveInAppMessageConfig(Builder builder) {
        customButtonListener = builder.customButtonListener;
    }

    public static class Builder {
        private SwrveCustomButtonListener customButtonListener;

        public Builder customButtonListener(SwrveCustomButtonListener customButtonListener) {
            this.customButtonListener = customButtonListener;
            return this;
        }

        public SwrveInAppMessageConfig build() {
            return new SwrveInAppMessageConfig(this);
        }
    }
}
