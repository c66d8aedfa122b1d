/*
 * Extensions for threeten dates and times: pattern formatting, counting and shifting days, and
 * listing, shifting or merging inclusive date ranges.
 */
package com.fenleren.hotelsapp.common.extensions

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.ChronoUnit

fun LocalDate.formatPattern(format: String): String =
    this.format(DateTimeFormatter.ofPattern(format))

fun LocalTime.formatPattern(format: String): String =
    this.format(DateTimeFormatter.ofPattern(format))

fun LocalDate.daysLeft(): Int = LocalDate.now() daysUntil this
infix fun LocalDate.daysUntil(to: LocalDate): Int = ChronoUnit.DAYS.between(this, to).toInt()
infix fun LocalDate.plusDays(days: Int): LocalDate = this.plusDays(days.toLong())

/**
 * For Jan 1..Jan 3, daysUntil gives 2, so List yields Jan 1 and Jan 2, then endInclusive is
 * appended; equal ends give one date.
 */
fun ClosedRange<LocalDate>.toList(): List<LocalDate> =
    if (start > endInclusive) emptyList() else
        List(start daysUntil endInclusive) { n -> start plusDays n } + endInclusive

operator fun ClosedRange<LocalDate>.plus(days: Int): ClosedRange<LocalDate> =
    (start plusDays days).rangeTo(endInclusive plusDays days)

/**
 * Spans from the earlier start to the later end, covering any gap between the two ranges; a null
 * range returns this.
 */
infix fun ClosedRange<LocalDate>.union(range: ClosedRange<LocalDate>?) : ClosedRange<LocalDate> =
    range?.let { (minOf(start, it.start)).rangeTo(maxOf(endInclusive, it.endInclusive)) } ?: this
