/*
 * Caches date-linked values for the last request set, together with the merged date range those
 * values cover.
 */
package com.fenleren.hotelsapp.data.cache

import com.fenleren.hotelsapp.common.extensions.union
import org.threeten.bp.LocalDate
import kotlin.ranges.ClosedRange

class DatesCache<T>(private val storedDates: MutableSet<T> = mutableSetOf()) {

    private var cacheRange: ClosedRange<LocalDate>? = null
    private var input: DatesCacheRequest? = null

    /**
     * A request that is not equivalent to the last one wipes the cache. A hit also needs the
     * stored range to cover the request's start through 31 days later: with a range from day 0 to
     * day 62, a start at day 31 hits and one at day 32 misses.
     */
    fun get(request: DatesCacheRequest): List<T>? {
        val cache = storedDates
            .toList()
            .takeIf { request.isEquivalent(input) }

        if (cache == null) {
            clearCache()
        }

        return if (cacheRange.contains(request)) cache else null
    }

    fun set(request: DatesCacheRequest, newDates: List<T>) {
        cacheRange = request.requestRange union cacheRange
        input = request
        // Values are added to the set, so duplicates are dropped and earlier values stay.
        storedDates.addAll(newDates)
    }

    private fun clearCache() {
        storedDates.clear()
        input = null
        cacheRange = null
    }

    private fun ClosedRange<LocalDate>?.contains(request: DatesCacheRequest): Boolean = request.contains(this)
}
