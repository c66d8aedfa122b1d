/*
 * Tracks any implementing class by reflection. track names the event after the class via
 * toSnakeCase, reads every property the class declares, turns each value into a string and passes
 * the result to the Swrve SDK.
 */
package com.fenleren.hotelsapp.swrve.events

import com.fenleren.hotelsapp.common.extensions.toSnakeCase
import com.swrve.sdk.SwrveSDKBase
import kotlin.reflect.full.declaredMemberProperties

interface SwrveEvent {
    fun track() {
        trackWithProperties(this, getEventName(this)) {
            // toString turns a null property into "null" rather than dropping it.
            getPropertiesMap(this).mapValues { it.value.toString() }
        }
    }

    private fun getEventName(event: SwrveEvent): String {
        // An anonymous class has no simpleName, so its event name is "".
        return event::class.simpleName?.toSnakeCase() ?: ""
    }

    private fun getPropertiesMap(event: SwrveEvent): Map<String, Any?> {
        // Only properties declared on the concrete class are read, not inherited ones; call runs
        // each getter on this event.
        return event::class.declaredMemberProperties.associate {
            it.name to it.call(event)
        }
    }

    private fun trackWithProperties(event: SwrveEvent, event1: String, properties: () -> Map<String, String>) {
        // The properties lambda runs here, just before sending.
        SwrveSDKBase.event(event1, properties())
    }
}
