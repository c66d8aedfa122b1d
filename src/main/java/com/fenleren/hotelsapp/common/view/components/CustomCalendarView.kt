/*
 * Wraps a MaterialCalendarView and drives its day decorators so the user can pick a
 * check-in/check-out range that respects availability, a minimum stay and a reservation end date.
 * setSearchPreferences creates the availability manager and the two lateinit decorators that the
 * init block registers, so it must run before that posted callback does. The shared
 * SetAvailabilityManager is read by those decorators and by the range checks, and its checkInDate
 * is set during searches and taps so lastAvailableDay follows the pending check-in. Widget taps
 * and drags go through selectCalendarDay and setValidRangeOfDates, which update the highlight
 * decorators before calling the registered listeners.
 */
package com.fenleren.hotelsapp.common.view.components

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.forEachIndexed

import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.extensions.plus
import com.fenleren.hotelsapp.common.extensions.toList
import com.fenleren.hotelsapp.common.view.materialcalendarview.CalendarDay
import com.fenleren.hotelsapp.common.view.materialcalendarview.DayViewDecorator
import com.fenleren.hotelsapp.common.view.materialcalendarview.MaterialCalendarView
import com.fenleren.hotelsapp.domain.SearchPreferences
import com.fenleren.hotelsapp.overview.view.priceCalendar.domain.PriceCalendarDate
import com.fenleren.hotelsapp.searchbar.calendar.view.decorator.AccesibilityDecorator
import com.fenleren.hotelsapp.searchbar.calendar.view.decorator.CheckDecorator
import com.fenleren.hotelsapp.searchbar.calendar.view.decorator.DayAvailabilityManager
import com.fenleren.hotelsapp.searchbar.calendar.view.decorator.DisableDayDecorator
import com.fenleren.hotelsapp.searchbar.calendar.view.decorator.PriceDecorator
import com.fenleren.hotelsapp.searchbar.calendar.view.decorator.RangeDayDecorator
import com.fenleren.hotelsapp.searchbar.calendar.view.decorator.UnavailableDayDecorator

import org.threeten.bp.LocalDate
import org.threeten.bp.format.TextStyle
import org.threeten.bp.temporal.ChronoUnit

import java.util.Locale

import kotlin.properties.Delegates

class CustomCalendarView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var searchPreferences: SearchPreferences? = null
    // Declared before rangeDayDecorator because property initializers run in declaration order,
    // and that decorator reads rangeDrawable at construction.
    private val priceCalendarManager = PriceCalendarManager(context)
    private lateinit var dayAvailabilityManager: DayAvailabilityManager
    private lateinit var unavailableDayDecorator: UnavailableDayDecorator
    private lateinit var disableDayDecorator: DisableDayDecorator
    private val rangeDayDecorator = RangeDayDecorator(
        priceCalendarManager.rangeDrawable
    )
    // Each lambda reads isPriceCalendar when it is invoked, not when the decorator is built, so
    // any drawable fetched after updateDatePrices uses the rectangular shapes.
    private val checkDecorator = CheckDecorator { priceCalendarManager.checkDrawable() }
    private val checkInDecorator = CheckDecorator { priceCalendarManager.checkDrawableStart() }
    private val checkOutDecorator = CheckDecorator { priceCalendarManager.checkDrawableEnd() }
    // The accessibility and price decorators share the same three check decorator instances, so
    // they read the same selection state the calendar draws.
    private val accesibilityDecorator =
        AccesibilityDecorator(context, checkDecorator, checkInDecorator, checkOutDecorator)
    private val priceDecorator =
        PriceDecorator(context, checkDecorator, checkInDecorator, checkOutDecorator)
    // Defaults are no-ops so the calendar callbacks can invoke these before any listener is
    // registered. The second argument carries the widget's isSelected flag.
    private var listenerDateClicked: (checkIn: LocalDate, isCheckOut: Boolean) -> Unit = { _, _ -> }
    private var listenerRangeClicked: (checkInDate: LocalDate, checkOutDate: LocalDate) -> Unit = { _, _ -> }

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.view_custom_calendar, this, true)

        // Posted so the work runs after the calendar is attached and laid out. The lateinit
        // decorators must be initialized by then, or reading them throws.
        findViewById<MaterialCalendarView>(R.id.materialCalendar)
            .post {
                render()
                findViewById<MaterialCalendarView>(R.id.materialCalendar).apply {
                    addDecorators(
                        disableDayDecorator,
                        rangeDayDecorator,
                        checkInDecorator,
                        checkOutDecorator,
                        checkDecorator,
                        unavailableDayDecorator,
                        accesibilityDecorator,
                        priceDecorator
                    )

                    // The widget reports a drag or two-tap range as a list of days. Its first and
                    // last entries become check-in and check-out, and the whole range is
                    // revalidated rather than trusted.
                    setOnRangeSelectedListener { widget, days ->
                        val checkInDate = days.first().date
                        val checkOutDate = days.last().date
                        setValidRangeOfDates(checkInDate, checkOutDate)
                        widget.invalidateDecorators()
                    }

                    setOnDateChangedListener { widget, calendarDay, isSelected ->
                        selectCalendarDay(calendarDay, isSelected)
                        widget.invalidateDecorators()
                    }
                }
            }
    }

    // Replaces the availability manager and rebuilds both availability decorators around it.
    // Decorators that the calendar registered earlier still hold the previous instances.
    fun setSearchPreferences(searchPreferences: SearchPreferences) {
        this.searchPreferences = searchPreferences
        dayAvailabilityManager = SetAvailabilityManager(searchPreferences)
        unavailableDayDecorator = UnavailableDayDecorator(dayAvailabilityManager)
        disableDayDecorator = DisableDayDecorator(dayAvailabilityManager)
    }

    // Limits the calendar to days from minDate up to the reservation end, then labels the weekday
    // header. DayOfWeek.plus wraps around, so with a Sunday start, index 1 is Monday and index 6
    // is Saturday.
    fun render(minDate: LocalDate = LocalDate.now()) {
        findViewById<MaterialCalendarView>(R.id.materialCalendar)
            .state().edit()
            .setMinimumDate(minDate)
            .setMaximumDate(getReservationEndDate())
            .isCacheCalendarPositionEnabled(true)
            .commit()

        findViewById<LinearLayout>(R.id.daysOfWeekContainer).forEachIndexed { index, view ->
            val textView = view as TextView
            val day = findViewById<MaterialCalendarView>(R.id.materialCalendar).firstDayOfWeek.plus(index.toLong())
            textView.text = day.getDisplayName(TextStyle.SHORT, Locale.getDefault())
            textView.contentDescription = day.getDisplayName(TextStyle.FULL, Locale.getDefault())
        }
        // Re-commits the state on a later message so the edit above takes effect after the header
        // changes.
        commitCalendarState()
    }

    // Returns whether the work was queued, not whether a range was found. The nested post scrolls
    // only after setFirstRangeOfDates has queued its own work.
    fun render(
        calendarDates: CalendarDatesViewModel,
        minDate: LocalDate? = null
    ): Boolean {
        return findViewById<MaterialCalendarView>(R.id.materialCalendar).post {
            render(minDate ?: LocalDate.now())
            setFirstRangeOfDates(
                calendarDates.checkInDate,
                calendarDates.checkOutDate,
                calendarDates.firstRangeSelected
            )
            findViewById<MaterialCalendarView>(R.id.materialCalendar).post {
                findViewById<MaterialCalendarView>(R.id.materialCalendar).smoothScrollToPosition(
                    monthsFromNow(
                        calendarDates.checkInDate
                    )
                )
            }
        }
    }

    // Counts whole calendar months from the current month, ignoring the day. A check-in in month 2
    // of next year, seen from month 11, gives 12 * 1 + (2 - 11) = 3. Past months are clamped to 0.
    private fun monthsFromNow(date: LocalDate): Int {
        val now = LocalDate.now()
        return (
                12 * (date.year - now.year) +
                        (date.monthValue - now.monthValue)
                ).coerceAtLeast(0)
    }

    fun scrollToPosition(position: Int) {
        findViewById<MaterialCalendarView>(R.id.materialCalendar).smoothScrollToPosition(position)
    }

    fun clearSelection() {
        findViewById<MaterialCalendarView>(R.id.materialCalendar).clearSelection()
    }

    // Clears the pending check-in before redrawing the range. If availability is disabled, the
    // vetoable property rejects the change, but lastAvailableDay is still reset to null.
    fun reset(calendarDates: CalendarDatesViewModel) {
        dayAvailabilityManager.checkInDate = null
        setRangeOfDates(
            calendarDates.checkInDate,
            calendarDates.checkOutDate
        )
    }

    fun resetPrices() {
        priceDecorator.dayPrices = emptyMap()
    }

    // Switching isPriceCalendar changes the check drawables to rectangles. New prices are merged
    // into the existing map: a day that appears again replaces its old entry, and within one list
    // the last entry for a day wins.
    fun updateDatePrices(datePrices: List<PriceCalendarDate>) {
        priceCalendarManager.isPriceCalendar = true
        priceDecorator.dayPrices += datePrices.associateBy { CalendarDay.from(it.date) }
        findViewById<MaterialCalendarView>(R.id.materialCalendar).invalidateDecorators()
    }

    // Turns on availability filtering and appends only dates on or after the calendar's minimum
    // date (today if none is set). Because the list is appended to, repeated calls can add the
    // same day more than once.
    fun setAvailableDays(availabilityDates: List<LocalDate>) {
        dayAvailabilityManager.enabled = true
        dayAvailabilityManager.availableDaysSet += availabilityDates.filter {
            it >= (findViewById<MaterialCalendarView>(R.id.materialCalendar).minimumDate?.date
                ?: LocalDate.now())
        }
        findViewById<MaterialCalendarView>(R.id.materialCalendar).invalidateDecorators()
    }

    fun setOnRangeSelectedListener(listenerRangeClicked: (checkInDate: LocalDate, checkOutDate: LocalDate) -> Unit) {
        this.listenerRangeClicked = listenerRangeClicked
    }

    fun setOnDateSelectedListener(listenerDateClicked: (checkIn: LocalDate, isCheckOut: Boolean) -> Unit) {
        this.listenerDateClicked = listenerDateClicked
    }

    // Queued on this view rather than on the calendar. When the month changes, the listener gets
    // the month's day and that day plus the minimum stay. It is never called while
    // minimumNumberOfNights is null.
    fun setOnMonthChangedListener(listenerMonthChanged: (firstDate: LocalDate, secondDate: LocalDate) -> Unit) =
        post {
            findViewById<MaterialCalendarView>(R.id.materialCalendar).setOnMonthChangedListener { _, calendarDay ->
                dayAvailabilityManager.minimumNumberOfNights?.let {
                    calendarDay.date.plusDays(it.toLong())?.let { endDay ->
                        listenerMonthChanged(calendarDay.date, endDay)
                    }
                }
            }
        }

    // Also rejects days before the calendar's current minimum date, which the decorator-only
    // overload below does not check.
    private fun isAvailable(date: LocalDate): Boolean {
        val calendarDay = CalendarDay.from(date)
        return isAvailable(calendarDay) &&
                !findViewById<MaterialCalendarView>(R.id.materialCalendar).minimumDate.isAfter(
                    calendarDay
                )
    }

    // A day counts as available only when neither the unavailable nor the disabled decorator would
    // mark it.
    private fun isAvailable(calendarDay: CalendarDay): Boolean =
        !unavailableDayDecorator.shouldDecorate(calendarDay) &&
                !disableDayDecorator.shouldDecorate(calendarDay)

    // Queued so it runs after a preceding render. If no valid range is found, nothing is selected
    // and onFirstDatesSelected is not called.
    fun setFirstRangeOfDates(
        checkInDate: LocalDate,
        checkOutDate: LocalDate,
        onFirstDatesSelected: (checkInDate: LocalDate, checkOutDate: LocalDate) -> Unit = { _, _ -> }
    ): Boolean = findViewById<MaterialCalendarView>(R.id.materialCalendar).post {
        findFirstAvailableRange(checkInDate, checkOutDate)?.let {
            setRangeOfDates(it.start, it.endInclusive)
            onFirstDatesSelected(it.start, it.endInclusive)
            findViewById<MaterialCalendarView>(R.id.materialCalendar).invalidateDecorators()
            // A shifted stay raises the calendar's minimum date to its new start, so days before
            // the proposed check-in can no longer be picked.
            if (it.start != checkInDate) setCalendarMinimumDate(it.start)
        }
    }

    // Shifts the requested stay forward day by day until it starts on an available day and is a valid range.
    private fun findFirstAvailableRange(
        checkInDate: LocalDate,
        checkOut: LocalDate
    ): ClosedRange<LocalDate>? {
        // The sequence is lazy, so each shifted candidate passes through the filter, then onEach,
        // then isValid before the next one is built. This lets isValid see lastAvailableDay
        // computed for that candidate's start. On day 20 of a 31-day month followed by a 28-day
        // month, offsets 0 through 11 + 28 = 39 are tried.
        return (0..numberOfDaysToCheck(checkInDate))
            .asSequence()
            .map { (checkInDate..checkOut) + it }
            .filter {
                isAvailable(it.start)
            }
            .onEach {
                dayAvailabilityManager.checkInDate = it.start
            }
            .firstOrNull {
                isValid(it)
            }
            .also {
                // Runs whether or not a range was found, so the search never leaves a pending
                // check-in behind.
                dayAvailabilityManager.checkInDate = null
            }
    }

    private fun numberOfDaysToCheck(date: LocalDate): Int =
        remainingMonthLength(date) + nextMonthLength(date)

    private fun remainingMonthLength(date: LocalDate) = date.lengthOfMonth() - date.dayOfMonth

    private fun nextMonthLength(date: LocalDate) = date.plusMonths(1).lengthOfMonth()

    // Days strictly between check-in and check-out go into the range set, because the end days use
    // their own decorators. A stay from day 10 to day 13 marks days 11 and 12. The single-day
    // marker is cleared because a range replaces it.
    private fun setRangeOfDates(checkInDate: LocalDate, checkOutDate: LocalDate) {
        checkInDecorator.setCheckDay(
            CalendarDay.from(checkInDate)
        )
        checkOutDecorator.setCheckDay(
            CalendarDay.from(checkOutDate)
        )

        rangeDayDecorator.set.clear()
        (checkInDate..checkOutDate)
            .toList()
            .dropLast(1)
            .drop(1)
            .forEach { rangeDayDecorator.set.add(CalendarDay.from(it)) }

        checkDecorator.setCheckDay(null)
        commitCalendarState()
    }

    private fun setCalendarMinimumDate(localDate: LocalDate) {
        findViewById<MaterialCalendarView>(R.id.materialCalendar).state().edit()
            .setMinimumDate(localDate)
            .isCacheCalendarPositionEnabled(true)
            .commit()
    }

    // Prefers the availability manager's end date. Without a manager, it falls back to the
    // preferences' reservation end, or check-in plus two years, and otherwise leaves the calendar
    // without a maximum.
    private fun getReservationEndDate(): LocalDate? =
        when {
            ::dayAvailabilityManager.isInitialized -> {
                dayAvailabilityManager.reservationEndDate
            }
            searchPreferences != null -> {
                searchPreferences?.reservationEnd ?: searchPreferences?.checkInDate?.plusYears(2)
            }
            else -> null
        }

    // An empty edit committed on the calendar's queue re-applies the current state after pending
    // layout work.
    private fun commitCalendarState() {
        findViewById<MaterialCalendarView>(R.id.materialCalendar).post {
            findViewById<MaterialCalendarView>(R.id.materialCalendar).state().edit().commit()
        }
    }

    // Clears only the highlight decorators. The widget's own selection is cleared separately where
    // it is needed.
    private fun clearSelectionDecorators() {
        rangeDayDecorator.set.clear()
        checkInDecorator.setCheckDay(null)
        checkOutDecorator.setCheckDay(null)
        checkDecorator.setCheckDay(null)
    }

    // An invalid range is reduced to one picked day. A same-day range is cleared only in price
    // mode and otherwise left as the widget set it. Otherwise the check-in is kept if available,
    // else the check-out, else everything is cleared.
    private fun setValidRangeOfDates(checkInDate: LocalDate, checkOutDate: LocalDate) {
        if (isValidRange(checkInDate, checkOutDate, dayAvailabilityManager)) {
            setRangeOfDates(checkInDate, checkOutDate)
            // The range is complete, so the pending check-in no longer limits lastAvailableDay.
            dayAvailabilityManager.checkInDate = null
            listenerRangeClicked(checkInDate, checkOutDate)
        } else when {
            checkInDate == checkOutDate -> {
                if (priceCalendarManager.isPriceCalendar) {
                    clearSelectionDecorators()
                    findViewById<MaterialCalendarView>(R.id.materialCalendar).clearSelection()
                }
            }
            isAvailable(checkInDate) -> {
                findViewById<MaterialCalendarView>(R.id.materialCalendar).selectedDate =
                    CalendarDay.from(checkInDate)
            }
            isAvailable(checkOutDate) -> {
                findViewById<MaterialCalendarView>(R.id.materialCalendar).selectedDate =
                    CalendarDay.from(checkOutDate)
            }
            else -> {
                clearSelectionDecorators()
                findViewById<MaterialCalendarView>(R.id.materialCalendar).clearSelection()
            }
        }
    }

    // Tapping an available day drops any earlier highlights. A newly selected day becomes the
    // pending check-in, which recomputes lastAvailableDay when availability is enabled. The
    // listener is called for deselection too. Tapping an unavailable day undoes the widget's
    // selection and calls no listener.
    private fun selectCalendarDay(calendarDay: CalendarDay, isSelected: Boolean) {
        if (isAvailable(calendarDay)) {
            clearSelectionDecorators()
            calendarDay.date.let {
                if (isSelected) {
                    checkDecorator.setCheckDay(calendarDay)
                    dayAvailabilityManager.checkInDate = it
                }
                listenerDateClicked(it, isSelected)
            }
        } else findViewById<MaterialCalendarView>(R.id.materialCalendar).clearSelection()
        commitCalendarState()
    }

    private fun isValid(range: ClosedRange<LocalDate>): Boolean {
        return isValidRange(
            range.start,
            range.endInclusive,
            dayAvailabilityManager
        )
    }

    // With a nonzero minimum stay, check-out may fall on the day after the reservation end, and
    // the night count must reach the minimum. With a 2-night minimum, check-in day 10 needs
    // check-out day 12 or later. With exactly 0, check-out is bounded by lastAvailableDay instead.
    private fun isValidRange(
        checkInDate: LocalDate,
        checkOutDate: LocalDate,
        dayAvailabilityManager: DayAvailabilityManager
    ) = dayAvailabilityManager.let {
        when {
            it.minimumNumberOfNights != 0 -> {
                checkInDate < checkOutDate &&
                        checkOutDate <= it.reservationEndDate?.plusDays(1) &&
                        ChronoUnit.DAYS.between(
                            checkInDate,
                            checkOutDate
                        ) >= it.minimumNumberOfNights!!
            }
            else -> checkInDate < checkOutDate && checkOutDate <= it.lastAvailableDay
        }
    }

    class SetAvailabilityManager(val searchPreferences: SearchPreferences) :
        DayAvailabilityManager {

        override fun isAvailable(day: LocalDate): Boolean {
            // When filtering is disabled every day is available; otherwise a day must be in the
            // list, which is searched linearly.
            return !enabled || availableDaysSet.contains(day)
        }

        private var _enabled: Boolean = false

        // Changes are only accepted while availability is enabled.
        override var checkInDate: LocalDate? by Delegates.vetoable(null) { _, _, newValue ->
            lastAvailableDay = newValue?.takeIf { enabled }?.let { computeLastAvailableDay(it) }
            enabled
        }

        /**
         * The result depends only on the reservation end, not on checkIn: it is the day after that
         * end, or null if there is none.
         */
        internal fun computeLastAvailableDay(checkIn: LocalDate): LocalDate? =
            searchPreferences.reservationEnd?.plusDays(1)

        override val reservationEndDate: LocalDate?
            get() = searchPreferences.reservationEnd ?: searchPreferences.checkInDate.plusYears(2L)
        override var availableDaysSet = emptyList<LocalDate>()
        override var lastAvailableDay: LocalDate? = null
            private set
        override var enabled: Boolean
            get() = _enabled
            set(value) {
                _enabled = value
            }
        override val minimumNumberOfNights: Int?
            get() = searchPreferences.minimumNightsStay
    }

    // One flag chooses circle shapes for plain date picking or rectangle shapes once prices are
    // shown. rangeDrawable is loaded once and does not follow the flag.
    class PriceCalendarManager(private val context: Context) {
        var isPriceCalendar = false
        val rangeDrawable = getDrawableCompat(context, R.drawable.shape_square_red)

        fun checkDrawable() = getDrawableCompat(
            context,
            if (isPriceCalendar) R.drawable.shape_rectangle_red else R.drawable.shape_circle_red
        )

        fun checkDrawableEnd() = getDrawableCompat(
            context,
            if (isPriceCalendar) R.drawable.shape_rectangle_red_end else R.drawable.shape_circle_red_end
        )

        fun checkDrawableStart() = getDrawableCompat(
            context,
            if (isPriceCalendar) R.drawable.shape_rectangle_red_start else R.drawable.shape_circle_red_start
        )

        /**
         * The non-null assertion makes a missing drawable resource throw here instead of returning
         * null.
         */
        private fun getDrawableCompat(context: Context, drawable: Int): Drawable =
            ContextCompat.getDrawable(context, drawable)!!
    }
}
