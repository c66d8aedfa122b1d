/*
 * Provides event data with no keys, so merging it adds nothing.
 */
package com.fenleren.hotelsapp.common.analytics

object EmptyData: EventData {
    override fun toMap(): Map<String, String> {
        return emptyMap()
    }
}
