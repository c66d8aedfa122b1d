/*
 * A banner row holding a label and an optional leading icon, filled in by render after the layout
 * is inflated.
 */
package com.fenleren.hotelsapp.home.root.view

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.extensions.getCompatDrawable
import com.fenleren.hotelsapp.common.extensions.getLabelManager
import com.fenleren.hotelsapp.common.extensions.inflateCustomView
import kotlinx.android.synthetic.main.custom_user_home_banner_item.view.*

class UserHomeBannerItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    init {
        inflateCustomView(R.layout.custom_user_home_banner_item)
    }

    fun render(
        @StringRes title: Int,
        @DrawableRes startIcon: Int?,
    ) {
        // A null startIcon leaves the icon view as inflated. Nothing here hides the icon, so once
        // a render has shown it, it stays visible on later renders without one.
        startIcon?.let {
            ubiStartIcon.setImageDrawable(context.getCompatDrawable(it))
            ubiStartIcon.isVisible = true
        }
        // title is a string resource id resolved through the label manager.
        ubiTitleTv.text = context.getLabelManager().getLabel(title)
    }
}
