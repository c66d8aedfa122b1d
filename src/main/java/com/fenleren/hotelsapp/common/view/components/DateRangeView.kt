/*
 * Shows a check-in and check-out date pair plus a night count, filled in two steps as the user
 * picks dates. firstDateSelected stores the first pick, shows it as check-in and clears check-out.
 * secondDateSelected must come after it because it reads the stored firstDate, and it orders the
 * two dates so the earlier one is check-in. setupAvailability runs both steps for a range known in
 * advance.
 */
package com.fenleren.hotelsapp.common.view.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.LabelManager
import com.fenleren.hotelsapp.common.extensions.formatPattern
import com.fenleren.hotelsapp.common.extensions.labelManager
import kotlinx.android.synthetic.main.date_range_view_layout.view.*
import org.threeten.bp.LocalDate

class DateRangeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * This is lateinit, so calling secondDateSelected before firstDateSelected or
     * setupAvailability throws UninitializedPropertyAccessException.
     */
    private lateinit var firstDate: LocalDate
    val labelManager: LabelManager = context.labelManager

    init {
        LayoutInflater.from(context).inflate(R.layout.date_range_view_layout, this, true)
    }

    fun setupAvailability(
        firstDate: LocalDate,
        secondDate: LocalDate,
        nights: Int
    ) {
        firstDateSelected(firstDate)
        secondDateSelected(secondDate, nights)
    }

    fun firstDateSelected(date: LocalDate) {
        firstDate = date
        checkInDateInputTv.text = date.formatPattern("LLL dd, yyyy")
        checkInDateInputTv.contentDescription = date.formatPattern("LLL dd, yyyy")
        checkOutDateInputTv.text = ""
        // INVISIBLE, rather than GONE, keeps the night count's space reserved while no range is
        // complete.
        numberOfNightsTv.visibility = View.INVISIBLE
    }

    /**
     * For example, picking the 10th and then the 7th of the same month shows the 7th as check-in
     * and the 10th as check-out; equal dates take the else branch.
     */
    fun secondDateSelected(date: LocalDate, numberOfNights: Int) {
        // A date before the first one becomes the check-in date
        if (date < firstDate) {
            checkInDateInputTv.text = date.formatPattern("LLL dd, yyyy")
            checkOutDateInputTv.text = firstDate.formatPattern("LLL dd, yyyy")
            checkInDateInputTv.contentDescription = date.formatPattern("LLL dd, yyyy")
            checkOutDateInputTv.contentDescription = firstDate.formatPattern("LLL dd, yyyy")
        } else {
            checkInDateInputTv.text = firstDate.formatPattern("LLL dd, yyyy")
            checkOutDateInputTv.text = date.formatPattern("LLL dd, yyyy")
            checkInDateInputTv.contentDescription = firstDate.formatPattern("LLL dd, yyyy")
            checkOutDateInputTv.contentDescription = date.formatPattern("LLL dd, yyyy")
        }
        numberOfNightsTv.visibility = View.VISIBLE
        // The count is shown exactly as the caller passes it and is never computed from the two
        // dates.
        numberOfNightsTv.text = labelManager.getPlurals(R.string.appBpNightsStay1, numberOfNights)
    }

    /**
     * Only the texts are cleared: firstDate keeps its last value and the night count keeps its
     * visibility.
     */
    fun clearAll() {
        checkInDateInputTv.text = ""
        checkOutDateInputTv.text = ""
        numberOfNightsTv.text = ""
    }
}
