/*
 * Grays and strikes through days that cannot be chosen, using one rule before a check-in date is
 * set and another after.
 */
package com.fenleren.hotelsapp.searchbar.calendar.view.decorator

import android.graphics.Color
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import com.fenleren.hotelsapp.common.view.materialcalendarview.CalendarDay
import com.fenleren.hotelsapp.common.view.materialcalendarview.DayViewDecorator
import com.fenleren.hotelsapp.common.view.materialcalendarview.DayViewFacade

class UnavailableDayDecorator(private val dayAvailabilityManager: DayAvailabilityManager) : DayViewDecorator {
    override fun shouldDecorate(day: CalendarDay): Boolean {
        val date = dayAvailabilityManager.checkInDate
        return if (date == null)
            // Before check-in, this matches the unavailable days that DisableDayDecorator leaves
            // out, namely those with no available day among the preceding minimum nights.
            dayAvailabilityManager.isUnavailable(day) && !dayAvailabilityManager.availableDayInRange(day)
        else
            day.date.isBefore(date) || !isInAvailableRange(day)
    }

    private fun isInAvailableRange(day: CalendarDay): Boolean {
        val range = dayAvailabilityManager.minimumNumberOfNights ?: return true
        val lastAvailableDay = dayAvailabilityManager.lastAvailableDay ?: return true
        // With lastAvailableDay June 10 and 3 nights, the limit is June 13, so June 14 onward is
        // struck. A missing value removes this limit.
        val limit = lastAvailableDay.plusDays(range.toLong())
        return !day.date.isAfter(limit)
    }

    override fun decorate(view: DayViewFacade) {
        view.addSpan(ForegroundColorSpan(Color.GRAY))
        view.addSpan(StrikethroughSpan())
    }
}
