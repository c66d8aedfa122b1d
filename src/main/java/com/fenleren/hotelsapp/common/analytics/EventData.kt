/*
 * Turns event data into a flat string map by round-tripping it through Gson JSON, and merges two
 * such maps.
 */
package com.fenleren.hotelsapp.common.analytics

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy

interface EventData {
    /**
     * On duplicate keys, the value from other wins.
     */
    infix operator fun plus(other: EventData): EventData = MapEventData(this.toMap() + other.toMap())

    fun toMap(): Map<String, String> {
        val gson = getGson(this)
        // Whole doubles are written as longs and read back as Long, so 3.0 becomes "3", not "3.0".
        return gson.fromJson<Map<String, Any>>(gson.toJson(this), Map::class.java)
            .mapValues { it.value.toString() }
    }

    private fun getGson(data: EventData): Gson {
        return GsonBuilder()
            .registerTypeAdapter(Double::class.java, DoubleJsonSerializer())
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
            .create()
    }
}
