/*
 * Shows booking notes as one block of text, one note per line.
 */
package com.fenleren.hotelsapp.checkout.price_summary.presentation.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.extensions.inflateCustomView

class PriceSummaryHotelAlertsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        inflateCustomView(R.layout.hotel_alerts_view)
    }

    fun render(notes: List<String>) {
        // joinToString puts a newline only between notes, so ["A", "B"] gives "A\nB" and an empty
        // list clears the text.
        findViewById<TextView>(R.id.bookingNotesBodyTextView).text = notes.joinToString("\n")
    }
}
