package com.fenleren.hotelsapp.common.analytics

import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

// Whole-number doubles are written as longs so they serialize without a trailing ".0".
internal class DoubleJsonSerializer : JsonSerializer<Double?> {
    /**
     * A value like 3.0 becomes 3, while 2.5 stays as is, so whole amounts read the same as integer
     * fields.
     */
    override fun serialize(src: Double?, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        return if (src == src?.toLong()?.toDouble()) JsonPrimitive(src?.toLong()) else JsonPrimitive(src)
    }
}
