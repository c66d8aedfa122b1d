/*
 * One text view with a visibility toggle that serves two uses. render shows a free-cancellation
 * deadline formatted from an ISO date-time string, and setupBreakfastIncluded shows a
 * breakfast-included label. Both write the same text field, so the last call decides what is
 * shown.
 */
package com.fenleren.hotelsapp.checkout.form.presentation.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.parseAndFormatIsoDateTime
import com.fenleren.hotelsapp.common.extensions.getLabelManager
import com.fenleren.hotelsapp.common.extensions.inflateCustomView
import kotlinx.android.synthetic.main.checkout_free_cancellation_view.view.*

class FreeCancellationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        inflateCustomView(R.layout.checkout_free_cancellation_view)
    }

    fun render(freeCancellationUpTo: String?) {
        // A null deadline leaves earlier text in place, but the visibility check below then hides
        // the whole view.
        freeCancellationUpTo?.let {
            freeCancellationText.text = context.getLabelManager().getLabel(
                R.string.chFreeCancellationBefore,
                parseAndFormatIsoDateTime(freeCancellationUpTo)
            )
        }

        visibility = if (freeCancellationUpTo == null) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    fun setupBreakfastIncluded(isBreakfastIncluded: Boolean) {
        freeCancellationText.text = context.getLabelManager().getLabel(R.string.boBreakfastIncluded)
        // The label is set even when the view is then hidden.
        visibility = if (isBreakfastIncluded) View.VISIBLE else View.GONE
    }
}
