/*
 * Implements SensorDataProvider by returning CYFMonitor.getSensorData() unchanged.
 */
package com.fenleren.hotelsapp.common

import com.akamai.botman.CYFMonitor

class AkamaiSensorDataProvider : SensorDataProvider {
    override fun getSensorData(): String = CYFMonitor.getSensorData()
}
