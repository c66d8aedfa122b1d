package com.fenleren.hotelsapp.common.analytics

import kotlin.reflect.full.memberProperties

// Names of all properties declared by the given event data type.
inline fun <reified T: EventData> getEventDataKeys(): List<String> {
    // Includes inherited members too, not only constructor parameters.
    return T::class.memberProperties.map { it.name }
}
