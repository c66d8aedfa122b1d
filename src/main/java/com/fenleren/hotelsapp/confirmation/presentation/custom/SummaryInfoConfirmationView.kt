/*
 * Top-level confirmation summary. init inflates its layout, and render then passes each part of
 * the view model to the matching child section: occupancy, dates and reservation number. The child
 * sections must be present in the inflated layout under these ids for the lookups to succeed.
 */
package com.fenleren.hotelsapp.confirmation.presentation.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.extensions.inflateCustomView
import com.fenleren.hotelsapp.common.view.components.SummaryInfoDatesView
import com.fenleren.hotelsapp.common.view.components.SummaryInfoReservationNumberView
import com.fenleren.hotelsapp.confirmation.presentation.model.SummaryInfoConfirmationViewModel

class SummaryInfoConfirmationView @JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        inflateCustomView(R.layout.custom_view_summary_info_confirmation)
    }

    fun render(summaryInfoConfirmation: SummaryInfoConfirmationViewModel) {
        // The occupancy section appends room cards on every call, so rendering this view twice
        // repeats them.
        findViewById<SummaryInfoConfirmOccupancyView>(R.id.occupancySection).render(summaryInfoConfirmation.occupancyViewModel)
        findViewById<SummaryInfoDatesView>(R.id.datesSection).render(summaryInfoConfirmation.datesViewModel)
        findViewById<SummaryInfoReservationNumberView>(R.id.reservationNumber).render(summaryInfoConfirmation.reservationNumber)
    }
}
