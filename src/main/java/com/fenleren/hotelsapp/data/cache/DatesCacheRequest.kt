/*
 * Describes a date query spanning 62 days from its start and checks whether a cached range covers
 * its first 31 days.
 */
package com.fenleren.hotelsapp.data.cache

import org.threeten.bp.LocalDate
import kotlin.ranges.ClosedRange

interface DatesCacheRequest {

    val requestStart: LocalDate

    val requestEnd: LocalDate
        get() = requestStart.plusDays(62)

    val requestRange: ClosedRange<LocalDate>
        get() = requestStart .. requestEnd

    /**
     * A null range never covers a request.
     */
    fun contains(range: ClosedRange<LocalDate>?): Boolean =
        range != null && requestStart >= range.start && requestStart.plusDays(31) <= range.endInclusive

    fun isEquivalent(other: DatesCacheRequest?): Boolean
}
