/*
 * Marks one chosen day with a selection drawable and bold white text. The day is set from outside
 * and can be cleared by passing null.
 */
package com.fenleren.hotelsapp.searchbar.calendar.view.decorator

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import com.fenleren.hotelsapp.common.view.materialcalendarview.CalendarDay
import com.fenleren.hotelsapp.common.view.materialcalendarview.DayViewDecorator
import com.fenleren.hotelsapp.common.view.materialcalendarview.DayViewFacade

class CheckDecorator(private val getDrawable: () -> Drawable) : DayViewDecorator {
    /**
     * While this is null, no day matches, because the day passed to shouldDecorate is never null.
     */
    private var checkDay: CalendarDay? = null

    fun setCheckDay(day: CalendarDay?) {
        checkDay = day
    }

    override fun shouldDecorate(day: CalendarDay): Boolean = day == checkDay

    override fun decorate(view: DayViewFacade) {
        // The supplier is called on every decorate, so each view gets whatever drawable it returns
        // at that moment.
        view.setSelectionDrawable(getDrawable())
        view.addSpan(ForegroundColorSpan(Color.WHITE))
        view.addSpan(StyleSpan(Typeface.BOLD))
    }
}
