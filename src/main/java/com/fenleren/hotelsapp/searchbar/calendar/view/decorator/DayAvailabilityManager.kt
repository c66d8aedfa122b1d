/*
 * Decides which dates can be booked. The CalendarDay overloads unwrap to LocalDate, and the
 * "unavailable" forms invert isAvailable, so an implementer supplies only the LocalDate check and
 * the properties.
 */
package com.fenleren.hotelsapp.searchbar.calendar.view.decorator

import com.fenleren.hotelsapp.common.view.materialcalendarview.CalendarDay
import org.threeten.bp.LocalDate

interface DayAvailabilityManager {
    var enabled: Boolean
    var checkInDate: LocalDate?
    var availableDaysSet: List<LocalDate>
    val reservationEndDate: LocalDate?
    val lastAvailableDay: LocalDate?
    val minimumNumberOfNights: Int?
    fun isAvailable(day: CalendarDay): Boolean = isAvailable(day.date)
    fun isAvailable(day: LocalDate): Boolean
    fun isUnavailable(day: CalendarDay): Boolean = !isAvailable(day)
    fun isUnavailable(day: LocalDate): Boolean = !isAvailable(day)
    fun availableDayInRange(day: CalendarDay): Boolean {
        // This throws if minimumNumberOfNights is null. With 2 nights and June 10, it checks June
        // 9 and then June 8. A value of zero or less gives an empty range and returns false.
        val range = minimumNumberOfNights!!
        return (1..range).any { i ->
            val rangeDay = day.date.minusDays(i.toLong())
            isAvailable(rangeDay)
        }
    }
}
