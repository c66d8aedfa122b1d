// Stand-in for Akamai Bot Manager's CYFMonitor: collects no sensor data.
package com.akamai.botman;

import android.app.Application;

public final class CYFMonitor {

    private CYFMonitor() {
    }

    public static void initialize(Application application) {
    }

    public static String getSensorData() {
        return "";
    }
}
