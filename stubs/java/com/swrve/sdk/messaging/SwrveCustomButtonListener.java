// Stand-in for the Swrve SDK's in-app message custom button callback.
package com.swrve.sdk.messaging;

public interface SwrveCustomButtonListener {
    void onAction(String customAction);
}
