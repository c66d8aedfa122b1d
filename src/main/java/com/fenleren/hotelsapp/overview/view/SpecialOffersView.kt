/*
 * Custom layout for the special offers section. On construction it inflates its layout, sets a
 * rounded white background and builds the title from two localized labels joined by a space.
 */
package com.fenleren.hotelsapp.overview.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.extensions.getLabelManager
import com.fenleren.hotelsapp.common.extensions.inflateCustomView
import kotlinx.android.synthetic.main.view_special_offers.view.*

class SpecialOffersView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        inflateCustomView(R.layout.view_special_offers)
        background = ContextCompat.getDrawable(context, R.drawable.rectangle_white_rounded)

        // The label lookup is skipped in the layout editor preview, where the title keeps whatever
        // the inflated layout defines.
        if (!isInEditMode) {
            specialOfferTitle.text = context.getLabelManager().getLabel(R.string.appWeDontMissAllOur) +
                " " +
                context.getLabelManager().getLabel(R.string.appWeOffersAndDeals)
        }
    }
}
