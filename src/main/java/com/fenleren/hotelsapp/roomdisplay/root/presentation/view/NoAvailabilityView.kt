/*
 * Shows an empty state when no room can be booked, filling one shared icon, title, message and
 * button layout in one of two variants. The layout is inflated once at construction. render shows
 * the general no-availability texts, while renderNoMinLos builds plural texts from a required
 * minimum stay count. Each call replaces all three contents and the button's click listener, so
 * the latest call wins.
 */
package com.fenleren.hotelsapp.roomdisplay.root.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.extensions.inflateCustomView
import com.fenleren.hotelsapp.common.extensions.labelManager
import com.fenleren.hotelsapp.common.view.components.CustomButton
import com.fenleren.hotelsapp.common.view.components.CustomTextView

class NoAvailabilityView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        // Done in init so the child views exist before either render method looks them up.
        inflateCustomView(R.layout.room_display_no_availability)
    }

    fun render(onButtonClicked: () -> Unit) {
        findViewById<AppCompatImageView>(R.id.rdNoAvailIcon).apply {
            // this@NoAvailabilityView is needed because apply rebinds this to the image view.
            setImageDrawable(ContextCompat.getDrawable(this@NoAvailabilityView.context, R.drawable.ic_calendar_icon))
        }
        findViewById<CustomTextView>(R.id.rdNoAvailTitle).apply {
            text = this@NoAvailabilityView.context.labelManager.getLabel(R.string.rdUnfortunatelyThereIsNoAvailability)
        }
        findViewById<CustomTextView>(R.id.rdNoAvailMessage).apply {
            text = this@NoAvailabilityView.context.labelManager.getLabel(R.string.rdWeRecommendChangingDates)
        }
        // setOnClickListener replaces any earlier listener, so only the latest callback runs.
        findViewById<CustomButton>(R.id.rdNoAvailBtn).setOnClickListener { onButtonClicked() }
    }

    /**
     * minLosRequired is passed as the count to getPlurals, so a value of 1 and a value of 3 can
     * pick different wordings for both title and message.
     */
    fun renderNoMinLos(minLosRequired: Int, onButtonClicked: () -> Unit) {
        findViewById<AppCompatImageView>(R.id.rdNoAvailIcon).apply {
            setImageDrawable(ContextCompat.getDrawable(this@NoAvailabilityView.context, R.drawable.ic_calendar_min_los))
        }
        findViewById<CustomTextView>(R.id.rdNoAvailTitle).apply {
            text = this@NoAvailabilityView.context.labelManager.getPlurals(
                R.string.srThereAreNoAvailableRoomsMinNight1, minLosRequired
            )
        }
        findViewById<CustomTextView>(R.id.rdNoAvailMessage).apply {
            text = this@NoAvailabilityView.context.labelManager.getPlurals(
                R.string.srThereAreNoAvailableRoomsMinNightSubtitle1,
                minLosRequired
            )
        }
        findViewById<CustomButton>(R.id.rdNoAvailBtn).setOnClickListener { onButtonClicked() }
    }

}
