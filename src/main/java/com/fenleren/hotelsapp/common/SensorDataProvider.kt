package com.fenleren.hotelsapp.common

/**
 * provides the sensor data as a String
 */
interface SensorDataProvider {
    /**
     * Exposed as one String.
     */
    fun getSensorData(): String
}
