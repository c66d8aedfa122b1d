/*
 * While no check-in is chosen, grays unavailable days that fall within minimumNumberOfNights after
 * an available day, without a strikethrough.
 */
package com.fenleren.hotelsapp.searchbar.calendar.view.decorator

import android.graphics.Color
import android.text.style.ForegroundColorSpan
import com.fenleren.hotelsapp.common.view.materialcalendarview.CalendarDay
import com.fenleren.hotelsapp.common.view.materialcalendarview.DayViewDecorator
import com.fenleren.hotelsapp.common.view.materialcalendarview.DayViewFacade

class DisableDayDecorator(private val dayAvailabilityManager: DayAvailabilityManager) : DayViewDecorator {

    /**
     * Once checkInDate is set, this never matches, and UnavailableDayDecorator's after-check-in
     * rule takes over.
     */
    override fun shouldDecorate(day: CalendarDay): Boolean =
        dayAvailabilityManager.checkInDate == null &&
                dayAvailabilityManager.isUnavailable(day) &&
                dayAvailabilityManager.availableDayInRange(day)

    override fun decorate(view: DayViewFacade) {
        view.addSpan(ForegroundColorSpan(Color.GRAY))
    }
}
