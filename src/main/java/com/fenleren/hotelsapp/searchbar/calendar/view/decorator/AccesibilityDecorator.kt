/*
 * Builds the spoken description of every calendar day, adding a check-in or check-out label when
 * one of the three injected CheckDecorators currently matches that day.
 */
package com.fenleren.hotelsapp.searchbar.calendar.view.decorator

import android.content.Context
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.extensions.getLabel
import com.fenleren.hotelsapp.common.view.materialcalendarview.CalendarDay
import com.fenleren.hotelsapp.common.view.materialcalendarview.DayViewDecorator
import com.fenleren.hotelsapp.common.view.materialcalendarview.DayViewFacade

class AccesibilityDecorator(
    private val context: Context,
    private val checkDecorator: CheckDecorator,
    private val checkInDecorator: CheckDecorator,
    private val checkOutDecorator: CheckDecorator
) : DayViewDecorator {

    override fun shouldDecorate(day: CalendarDay): Boolean = true

    override fun decorate(view: DayViewFacade) {
        // The label is rebuilt for each day, and the first matching decorator wins, in the order
        // given. A day matched by none gets an empty label, so the text keeps a trailing space,
        // for example "MARCH 5 ".
        view.setContentDesBuilder { day ->
            val label = when {
                checkDecorator.shouldDecorate(day) -> context.getLabel(R.string.appSrCheckinDate)
                checkInDecorator.shouldDecorate(day) -> context.getLabel(R.string.appSrCheckinDate)
                checkOutDecorator.shouldDecorate(day) -> context.getLabel(R.string.appSrCheckoutDate)
                else -> ""
            }
            "${day.date.month} ${day.day} $label"
        }
    }
}
