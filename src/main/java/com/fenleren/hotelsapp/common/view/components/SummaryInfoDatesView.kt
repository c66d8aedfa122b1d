/*
 * Custom view that inflates the stay-dates layout into itself and fills it from a DatesViewModel:
 * the night count as a plural label, the formatted check-in and check-out dates, and optional
 * times wrapped in localized from and to labels.
 */
package com.fenleren.hotelsapp.common.view.components

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.extensions.labelManager
import com.fenleren.hotelsapp.common.extensions.inflateCustomView
import com.fenleren.hotelsapp.common.view.viewmodel.DatesViewModel
import kotlinx.android.synthetic.main.custom_view_in_out_dates_section.view.*

class SummaryInfoDatesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        inflateCustomView(R.layout.custom_view_in_out_dates_section)
    }

    fun render(dates: DatesViewModel) {
        yourStayTextView.text = context.labelManager.getPlurals(R.string.boNumNights1, dates.numberOfNights)
        bodyCheckInTextView.text = dates.formattedCheckInDate
        bodyCheckOutTextView.text = dates.formattedCheckOutDate

        // A time row is written only when the raw time is non-null, but the text shown comes from
        // the formatted field; with a null time, the view keeps whatever text it already had.
        dates.checkInTime?.also {
            bodyCheckInTimeTextView.text = context.labelManager.getLabel(R.string.prFromTimeH, dates.formattedCheckInTime)
        }
        dates.checkOutTime?.also {
            bodyCheckOutTimeTextView.text = context.labelManager.getLabel(R.string.prToTimeH, dates.formattedCheckOutTime)
        }
    }
}
