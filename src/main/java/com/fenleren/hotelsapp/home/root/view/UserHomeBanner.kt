/*
 * Shows a one-panel home banner for a loyalty customer in which the whole view forwards taps to a
 * replaceable callback. render fills in the name, the tier name, the points and a circle coloured
 * by tier. Views are looked up by id on every render, so render can be called again with another
 * customer.
 */
package com.fenleren.hotelsapp.home.root.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.extensions.getCompatDrawable
import com.fenleren.hotelsapp.common.extensions.getLabelManager
import com.fenleren.hotelsapp.common.extensions.inflateCustomView
import com.fenleren.hotelsapp.common.view.components.CustomTextView
import com.fenleren.hotelsapp.domain.TierType
import com.fenleren.hotelsapp.home.root.presenter.viewmodel.LoyaltyCustomerViewModel

class UserHomeBanner @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    init {
        inflateCustomView(R.layout.custom_user_home_banner)
        findViewById<CustomTextView>(R.id.welcomeTextView).text =
            context.getLabelManager().getLabel(R.string.appHomeWelcome) + " "
        // The lambda reads onMyAccountClicked only at tap time, so a callback set after
        // construction is used; until then a tap does nothing.
        setOnClickListener { onMyAccountClicked() }
    }

    var onMyAccountClicked: () -> Unit = {}

    fun render(customer: LoyaltyCustomerViewModel) {
        findViewById<TextView>(R.id.userTextView).text = "${customer.firstName} ${customer.lastName}"
        findViewById<TextView>(R.id.tierTextView).text = customer.tier.name
        findViewById<TextView>(R.id.pointsTextView).text =
            "${customer.points} ${context.getLabelManager().getLabel(R.string.points)}"
        findViewById<ImageView>(R.id.tierImageView).background = customer.tier.getTierDrawable()
    }

    /**
     * Maps each tier to its circle shape, and the when has no else, so a new TierType value needs
     * a branch here. If context is null, the result is null and the tier image's background is
     * cleared.
     */
    private fun TierType.getTierDrawable(): Drawable? = context?.getCompatDrawable(
        when (this) {
            TierType.Silver -> R.drawable.shape_circle_silver
            TierType.Gold -> R.drawable.shape_circle_gold
            TierType.Club -> R.drawable.shape_circle_club
            TierType.Platinum -> R.drawable.shape_circle_platinum
        }
    )
}
