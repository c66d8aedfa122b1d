/*
 * Inflates the hotel header layout when constructed. render shows the optional message area and
 * fills its collapsible text view with the given messages joined into one HTML string.
 */
package com.fenleren.hotelsapp.common.view.components

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.extensions.fromHtmlWithoutUrl
import com.fenleren.hotelsapp.common.extensions.inflateCustomView

class HotelHeaderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        inflateCustomView(R.layout.custom_view_hotel_header)
    }

    fun render(temporaryMessages: List<String>) {
        // The container is only made visible here; nothing in this class hides it again.
        findViewById<View>(R.id.optionalMessageContainer).visibility = View.VISIBLE
        // An empty list gives an empty string, yet the container is still shown.
        val helpMessage = temporaryMessages.joinToString(separator = "\n")

        findViewById<CollapsibleTextView>(R.id.optionalMessageTextView).text = helpMessage.fromHtmlWithoutUrl()
    }
}
