/*
 * Gives every day in its set the range drawable and black text.
 */
package com.fenleren.hotelsapp.searchbar.calendar.view.decorator

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.style.ForegroundColorSpan
import com.fenleren.hotelsapp.common.view.materialcalendarview.CalendarDay
import com.fenleren.hotelsapp.common.view.materialcalendarview.DayViewDecorator
import com.fenleren.hotelsapp.common.view.materialcalendarview.DayViewFacade

class RangeDayDecorator(private val drawable: Drawable) : DayViewDecorator {
    /**
     * Callers fill and clear this set. Membership uses CalendarDay equality, and the linked set
     * iterates in insertion order.
     */
    val set: MutableSet<CalendarDay> = LinkedHashSet()

    override fun shouldDecorate(day: CalendarDay): Boolean =
        set.contains(day)

    override fun decorate(view: DayViewFacade) {
        view.setSelectionDrawable(drawable)
        view.addSpan(ForegroundColorSpan(Color.BLACK))
    }
}
