package com.fenleren.hotelsapp.common.analytics

import com.tealium.library.Tealium

/**
 * An event that exclusively fires a trackEvent call.
 */
interface TealiumActivityEvent : TealiumEvent {
    /**
     * Activity events never write to the shared data sources.
     */
    override fun updateDataSource(updateKey: (key: String, value: String?) -> String, read: (key: String) -> String) {
        // no op
    }

    override val eventKeys: List<String>
        get() = emptyList()

    override fun track(m: EventData, tealium: Tealium) {
        // Entries in m override those from data(this) on equal keys, and null or empty values are
        // dropped before sending.
        tealium.trackEvent(name, (data(this) + m.toMap()).filterNullOrEmpty())
    }
}
