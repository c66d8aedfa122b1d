/*
 * Holds one label per key in memory; saving a new map replaces every earlier label rather than
 * merging.
 */
package com.fenleren.hotelsapp.data.cache

class LabelsCache(private val labels: MutableMap<String, String> = HashMap()) {

    fun saveLabels(map: Map<String, String>) {
        labels.clear()
        map.entries.forEach { (key, value) -> labels[key] = value }
    }

    fun getLabel(key: String): String? = labels[key]

    fun removeAll() {
        labels.clear()
    }
}
