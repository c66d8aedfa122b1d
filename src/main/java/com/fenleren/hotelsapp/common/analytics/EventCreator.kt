/*
 * Builds an event subclass instance, giving it a callback that updates the event's data source and
 * then reads it back.
 */
package com.fenleren.hotelsapp.common.analytics

abstract class EventCreator<T: TealiumEvent> {
    fun create(readFromDataSource: (key: String) -> String, updateDataSource: (key: String, value: String?) -> String): T {
        return getInstance {
            // The update runs before the read, and only the read's map is returned to getInstance.
            it.updateDataSource(updateDataSource, readFromDataSource)
            it.readDataSource(readFromDataSource)
        }
    }

    protected abstract fun getInstance(initializeData: (TealiumEvent) -> Map<String, String>): T
}
