/*
 * Shows text clamped to two lines with a read-more/read-less control that expands and collapses
 * it; the control appears only when the text needs more than two lines.
 */
package com.fenleren.hotelsapp.common.view.components

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.extensions.getLabelManager
import com.fenleren.hotelsapp.common.extensions.inflateCustomView
import kotlinx.android.synthetic.main.collapsible_textview.view.*

class CollapsibleTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    var text : CharSequence?
        get() = collapsibleContent.text
        set(value) {
            // Expands first so the new text lays out at full height. lineCount is known only after
            // layout, hence the post, which shows the control only for text over two lines and
            // then collapses. For example, five lines show the control with the text cut to two
            // lines and an ellipsis, while two lines hide it.
            toggle(true)
            collapsibleContent.text = value
            post {
                collapsibleReadMoreOrLessText.visibility = if(collapsibleContent.lineCount > 2) View.VISIBLE else View.GONE
                toggle(false)
            }
        }

    private val isExpanded
        get() = collapsibleContent.maxLines != 2

    // With no argument, toggle flips the current state; true removes the line limit and the
    // ellipsis, false clamps to two ellipsized lines.
    private fun toggle(state: Boolean = !isExpanded) {
        collapsibleReadMoreOrLessText.setCompoundDrawablesWithIntrinsicBounds(0,0,if (state) R.drawable.ic_arrow_red_up else R.drawable.ic_arrow_red_down,0)
        // The label lookup is skipped in the layout editor preview.
        if(!this.isInEditMode) {
            collapsibleReadMoreOrLessText.text = context.getLabelManager().getLabel(if (state) R.string.weReadLess else R.string.weReadMore)
        }
        collapsibleContent.maxLines = if (state) Integer.MAX_VALUE else 2
        collapsibleContent.ellipsize = if(state) null else TextUtils.TruncateAt.END
    }

    init {
        orientation = VERTICAL

        inflateCustomView(R.layout.collapsible_textview)

        collapsibleReadMoreOrLessText.setOnClickListener {
            toggle()
        }
    }
}
