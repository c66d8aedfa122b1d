/*
 * Renders a titled info card on a grey background. It shows either hotel notes with a drawable
 * icon or earned reward points with a text badge. Each public method builds a title, an icon and a
 * description and passes them to a private render overload. Kotlin picks the overload by whether
 * the icon argument is a drawable id or a string. Each overload makes only its own icon view
 * visible.
 */
package com.fenleren.hotelsapp.checkout.form.presentation.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.extensions.getCompatColor
import com.fenleren.hotelsapp.common.extensions.getCompatDrawable
import com.fenleren.hotelsapp.common.extensions.getLabelManager
import com.fenleren.hotelsapp.common.extensions.inflateCustomView
import kotlinx.android.synthetic.main.checkout_info_component_view.view.*

class CheckoutInfoComponentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        inflateCustomView(R.layout.checkout_info_component_view)

        // Initiate default background color
        setBackgroundColor(context.getCompatColor(R.color.grey_f0))
    }

    fun renderHotelAlerts(notes: List<String>) {
        // Notes are joined one per line, so listOf("A", "B") shows two lines and an empty list
        // leaves the description blank.
        render(R.string.appBpHotelNotes, R.drawable.ic_hotel_grey, notes.joinToString("\n"))
    }

    fun renderRewardPoints(points: Int) {
        render(
            title = R.string.appChPointsEarned,
            textIcon = context.getLabelManager().getLabel(R.string.chEarnPlusPoints),
            description = context.getLabelManager().getLabel(R.string.appChPointsEarnedMessage, points)
        )
    }

    private fun render(
        @StringRes title: Int,
        @DrawableRes icon: Int,
        description: String,
    ) {
        checkoutInfoComponentIcon.visibility = View.VISIBLE
        checkoutInfoComponentTitle.text = context.getLabelManager().getLabel(title)
        checkoutInfoComponentIcon.setImageDrawable(context.getCompatDrawable(icon))
        checkoutInfoComponentDesc.text = description
    }

    private fun render(
        @StringRes title: Int,
        textIcon: String,
        description: String,
    ) {
        checkoutInfoComponentTextIcon.visibility = View.VISIBLE
        checkoutInfoComponentTitle.text = context.getLabelManager().getLabel(title)
        checkoutInfoComponentTextIcon.text = textIcon
        checkoutInfoComponentDesc.text = description
    }
}
