package com.fenleren.hotelsapp.common.analytics

import com.tealium.library.Tealium

/*****
 * Abstraction generic event definition sent to tealium over the internet
 * from user interactions within the app.User visits on the app is also represented by this.
 */

/**
 * Abstraction for Analytic events including interactions and App screen views
 */
interface TealiumEvent {
    /**
     * Title/label of event to be sent to analytic engine
     */
    val name: String

    /**
     * List of data keys corresponding to the internal map entries required by the specific
     * event
     */
    val eventKeys: List<String>

    /**
     * Returns a lambda that takes in a reference to the event and returns a Map containing
     * event data required for that event
     */
    val data: TealiumEvent.() -> Map<String, String>

    /**
     * Reads the value of every common key and event key from the data source
     */
    fun readDataSource(readFromDataSource: (String) -> String): Map<String, String> {
        // Common keys come first, so an event key with the same name as a common key overwrites
        // that entry in the map built by associateWith. Each key is read exactly once, and the
        // reader must return a String for every key.
        return (commonKeys + eventKeys).associateWith { readFromDataSource(it) }
    }

    /**
     * Updates the event data keys in the data source, for the given key @param updateKey
     * with the appropriate value from @param read
     */
    fun updateDataSource(updateKey: (key: String, value: String?) -> String, read: (key: String) -> String)

    /**
     * Tracks the event to analytic engine by calling tealium instance with preformatted
     * event keys, event name defined the the abstractions and event data mapped against
     * the values for the keys from the map
     */
    fun track(m: EventData = EmptyData, tealium: Tealium)
}
