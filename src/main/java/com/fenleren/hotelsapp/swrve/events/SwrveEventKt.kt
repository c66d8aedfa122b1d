/*
 * Sets per-event opt-out user attributes in Swrve, then sends queued events and refreshes
 * campaigns.
 */
package com.fenleren.hotelsapp.swrve.events

import com.fenleren.hotelsapp.common.extensions.toSnakeCase
import com.swrve.sdk.SwrveSDK
import kotlin.reflect.KClass

const val optOutSuffix = "_opt_out"

/**
 * Reified T allows enable<SomeEvent>(false) without passing a KClass.
 */
inline fun <reified T : SwrveEvent> enable(value: Boolean) {
    T::class.enable(value)
}

fun <T : SwrveEvent> KClass<T>.enable(value: Boolean) {
    // A class without a simpleName changes nothing.
    this.simpleName?.run {
        val event = "${this.toSnakeCase()}$optOutSuffix"
        // The stored value is inverted, so enable(false) sets the opt-out attribute to "true".
        SwrveSDK.userUpdate(mapOf(event to (!value).toString()))
        SwrveSDK.sendQueuedEvents()
        SwrveSDK.refreshCampaignsAndResources()
    }
}
