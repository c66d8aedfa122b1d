/*
 * Once prices are loaded, adds a currency line and a price line under each day number. The text is
 * white on days held by any given CheckDecorator and teal on lowest-price days.
 */
package com.fenleren.hotelsapp.searchbar.calendar.view.decorator

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import androidx.core.content.ContextCompat
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.view.materialcalendarview.CalendarDay
import com.fenleren.hotelsapp.common.view.materialcalendarview.DayViewDecorator
import com.fenleren.hotelsapp.common.view.materialcalendarview.DayViewFacade
import com.fenleren.hotelsapp.overview.view.priceCalendar.domain.PriceCalendarDate

class PriceDecorator(
    private val context: Context,
    private vararg val checkDecorators: CheckDecorator
) : DayViewDecorator {
    /**
     * This map is replaced from outside and starts empty. Its keys must equal the CalendarDay
     * values that the suffix builder receives.
     */
    var dayPrices: Map<CalendarDay, PriceCalendarDate> = emptyMap()

    /**
     * The day is ignored, so either every day gets the suffix builder or none does.
     */
    override fun shouldDecorate(day: CalendarDay?): Boolean =
        dayPrices.isNotEmpty()

    override fun decorate(view: DayViewFacade?) {
        view?.setSuffixBuilder { day ->
            val dayPrice = dayPrices[day] ?: PriceCalendarDate()

            val currency = dayPrice.price?.getCurrencyLabel(context) ?: " "
            val price = dayPrice.price?.amountOrPoints ?: " "
            val isLowest = dayPrice.lowest
            // Days matched by any CheckDecorator have white text, so the price text is made white
            // on those days as well.
            val shouldBeWhite = checkDecorators.any { it.shouldDecorate(day) }

            formatDayPrice(currency, price, isLowest, shouldBeWhite)
        }
    }

    private fun formatDayPrice(currency: String, price: String, shouldBeGreen: Boolean = false,
                               shouldBeWhite: Boolean = false): CharSequence {

        val spannable = SpannableString("\n$currency\n$price").apply {
            // White takes precedence over teal, so a checked day that is also the lowest price
            // stays white.
            when {
                shouldBeWhite -> {
                    setSpan(
                        ForegroundColorSpan(Color.WHITE), 0, length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
                shouldBeGreen -> {
                    setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(context, R.color.teal)), 0, length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
            }
            // Shrinks the whole suffix to 65% of the normal text size.
            setSpan(RelativeSizeSpan(0.65f), 0, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            // Bold runs from the first occurrence of the price to the end. For "€" and "120", the
            // text is "\n€\n120" and bold starts at index 3. If both values are " ", the first
            // match is at index 1, so the currency is bold as well.
            val startIndexPrice = indexOf(price)
            setSpan(StyleSpan(Typeface.BOLD), startIndexPrice, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        return spannable
    }
}
