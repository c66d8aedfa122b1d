/*
 * A frame layout that inflates the checkout timer layout and shows a remaining-seconds value as a
 * labelled minutes-and-seconds message. The LabelManager comes from Koin injection rather than
 * from the constructor, so the view can still be created from XML. Callers invoke render for each
 * tick, and the text view is looked up again on every call.
 */
package com.fenleren.hotelsapp.checkout.timer

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.LabelManager
import com.fenleren.hotelsapp.common.extensions.inflateCustomView
import com.fenleren.hotelsapp.common.view.components.CustomTextView
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class TimerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr), KoinComponent {

    private val labelManager: LabelManager by inject()

    /**
     * Inflating during construction makes checkoutTimerTv available before the first render.
     */
    init {
        inflateCustomView(R.layout.checkout_timer)
    }

    /**
     * Same split as in CheckoutTimerManager: 125 seconds becomes 2 minutes and 5 seconds.
     */
    private fun formatTimerMessage(secondsRemaining: Long): String {
        val minutes = secondsRemaining / 60
        val seconds = secondsRemaining - (60 * minutes)
        return "${labelManager.getLabel(R.string.chSessionExpiredMessageAsideMvl)} " +
                "$minutes ${labelManager.getLabel(R.string.chSessionExpiredMinutes)} $seconds " +
                "${labelManager.getLabel(R.string.chSessionExpiredSeconds)}"
    }

    fun render(secondsRemaining: Long) {
        findViewById<CustomTextView>(R.id.checkoutTimerTv).text = formatTimerMessage(secondsRemaining)
    }
}
