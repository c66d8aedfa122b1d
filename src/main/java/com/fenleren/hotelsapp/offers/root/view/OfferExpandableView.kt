/*
 * Shows an HTML text block with a read-more toggle, inside a vertical layout inflated from
 * custom_html_read_more_view. setUp puts the same text into a full copy and a short copy. It then
 * either clamps the short copy to two lines or hides the toggle when the text already fits. A tap
 * on the toggle only calls the listener set through setOnReadMoreClicked, so the caller decides
 * whether to call expandText or collapseText. Those two methods swap which copy is visible, flip
 * the arrow icon and relabel the toggle, animating the change on the given scroll view.
 */
package com.fenleren.hotelsapp.offers.root.view

import android.content.Context
import android.transition.TransitionManager
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView

import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.extensions.labelManager
import com.fenleren.hotelsapp.common.extensions.setHtmlTextWithUrlClickable
import com.fenleren.hotelsapp.common.extensions.inflateCustomView
import com.fenleren.hotelsapp.common.view.components.CustomTextView

class OfferExpandableView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayoutCompat(context, attrs) {

    /**
     * Defaults to a no-op, so a tap before any listener is set does nothing.
     */
    private var onReadMoreClicked: (() -> Unit) = {}

    fun setOnReadMoreClicked(listener: () -> Unit) {
        onReadMoreClicked = listener
    }

    fun setReadMoreVisible(visible: Boolean) {
        findViewById<LinearLayout>(R.id.readMoreExplainTextButton).isVisible = visible
    }

    init {
        inflateCustomView(R.layout.custom_html_read_more_view)
        orientation = LinearLayoutCompat.VERTICAL
        // The handler reads the field at click time, so a listener set after init still takes
        // effect.
        findViewById<LinearLayout>(R.id.readMoreExplainTextButton).setOnClickListener {
            onReadMoreClicked()
        }
    }

    fun setUp(htmlText: String, onUrlClicked: (text: String) -> Unit) {
        findViewById<TextView>(R.id.explainTextMultiOfferTextView)
            .setHtmlTextWithUrlClickable(htmlText, onUrlClicked)
        findViewById<TextView>(R.id.explainTextMultiOfferTextViewShort)
            .setHtmlTextWithUrlClickable(htmlText, onUrlClicked)

        // Short text is clamped to two lines; the toggle is only needed when it actually overflows
        if (findViewById<TextView>(R.id.explainTextMultiOfferTextViewShort).lineCount > 2) {
            // Example: a short copy reporting five lines is cut to two and keeps its toggle, while
            // one reporting two lines hides the toggle.
            findViewById<TextView>(R.id.explainTextMultiOfferTextViewShort).maxLines = 2
        } else {
            setReadMoreVisible(false)
        }
    }

    fun expandText(scrollView: NestedScrollView) {
        TransitionManager.beginDelayedTransition(scrollView)
        collapseDescription(false)
        findViewById<ImageView>(R.id.readMoreExplainTextArrow).setImageResource(R.drawable.ic_arrow_red_up)
        findViewById<CustomTextView>(R.id.collapsibleReadMoreOrLessText).text =
            context.labelManager.getLabel(R.string.weReadLess)
    }

    fun collapseText(scrollView: NestedScrollView) {
        TransitionManager.beginDelayedTransition(scrollView)
        collapseDescription(true)
        findViewById<ImageView>(R.id.readMoreExplainTextArrow).setImageResource(R.drawable.ic_arrow_red_down)
        findViewById<CustomTextView>(R.id.collapsibleReadMoreOrLessText).text =
            context.labelManager.getLabel(R.string.weReadMore)
    }

    /**
     * Passing true shows only the short copy and false shows only the full copy, so this method
     * never leaves both visible.
     */
    private fun collapseDescription(collapse: Boolean) {
        findViewById<TextView>(R.id.explainTextMultiOfferTextView).isVisible = !collapse
        findViewById<TextView>(R.id.explainTextMultiOfferTextViewShort).isVisible = collapse
    }
}
