/*
 * Warning row with a title, an optional description and an optional icon, on a light purple
 * background with vertical padding from `margin_20`. `render` fills the content, makes links in
 * the title clickable and sets whether the whole view is shown.
 */
package com.fenleren.hotelsapp.resultspage.list.view

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.extensions.getDimension
import com.fenleren.hotelsapp.common.extensions.inflateCustomView
import kotlinx.android.synthetic.main.warning_list_message_view.view.*

class WarningListMessageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    init {
        inflateCustomView(R.layout.warning_list_message_view)
        val paddingVertical = context.getDimension(R.dimen.margin_20)
        setBackgroundResource(R.color.very_light_purple)
        setPadding(0, paddingVertical, 0, paddingVertical)
    }

    fun render(
        title: CharSequence,
        description: CharSequence? = null,
        @DrawableRes icon: Int? = null,
        shouldShow: Boolean = true
    ) {
        warningListMessageTitle.text = title
        warningListMessageTitle.movementMethod = LinkMovementMethod.getInstance()
        // The description is hidden when null, empty or blank; a blank string is still assigned
        // but not shown.
        warningListMessageDescription.isVisible = !description.isNullOrBlank()
        // A null description leaves the earlier text in place, hidden.
        description?.let { warningListMessageDescription.text = it }
        // A null icon does not clear an image set by an earlier `render`.
        icon?.let { warningListMessageIcon.setImageResource(it) }
        // The content is filled in even when `shouldShow` is false, so showing the view later
        // displays it.
        isVisible = shouldShow
    }
}
