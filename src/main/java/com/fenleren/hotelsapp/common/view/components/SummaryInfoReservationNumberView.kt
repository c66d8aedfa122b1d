/*
 * Custom view that inflates the reservation number layout into itself; render shows the booking id
 * exactly as given, with no formatting.
 */
package com.fenleren.hotelsapp.common.view.components

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.extensions.inflateCustomView
import kotlinx.android.synthetic.main.custom_view_reservation_number.view.*

class SummaryInfoReservationNumberView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        inflateCustomView(R.layout.custom_view_reservation_number)
    }

    // Can be called again to replace the shown id.
    fun render(bookingId: String) {
        reservationNumberTextView.text = bookingId
    }
}
