package com.fenleren.hotelsapp.common.view.components

import java.util.Calendar

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime

const val CHECKOUT_DEFAULT_HOUR = 11
const val CHECKOUT_DEFAULT_MINUTE = 0
const val CHECKIN_DEFAULT_HOUR = 15
const val CHECKIN_DEFAULT_MINUTE = 0
internal val CHECKOUT_DEFAULT = LocalTime.of(CHECKOUT_DEFAULT_HOUR,CHECKOUT_DEFAULT_MINUTE)

internal val CHECKIN_DEFAULT = LocalTime.of(CHECKIN_DEFAULT_HOUR,CHECKIN_DEFAULT_MINUTE)

/**
 * Uses the device's default time zone. Seconds and milliseconds keep the current clock's values,
 * because only the fields up to minute are set.
 */
internal fun buildTime(date: LocalDate, time: LocalTime): Long {
    // Calendar months are zero-based, matching Month.ordinal
    return Calendar.getInstance().apply {
        set(date.year, date.month.ordinal, date.dayOfMonth, time.hour, time.minute)
    }.timeInMillis
}
