/*
 * Compound view with a message and a tappable link, both optionally set from XML attributes whose
 * strings are looked up through labelManager. A link click goes to onLinkClickListener, and the
 * text and link properties write straight to the two views.
 */
package com.fenleren.hotelsapp.common.view.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.extensions.labelManager
import kotlinx.android.synthetic.main.text_link_view.view.*

class TextAndLinkView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    // Defaults to a no-op. The click handler reads this property on each click, so it can be
    // replaced at any time after construction.
    var onLinkClickListener: () -> Unit = {}

    init {
        LayoutInflater.from(context).inflate(R.layout.text_link_view, this, true)
        // With no XML attributes, the link stays in its layout state until text is set.
        attrs?.run {
            val attributes = context.obtainStyledAttributes(attrs, R.styleable.TextAndLinkView)
            try {
                val text = attributes.getString(1)
                val linkText = attributes.getString(0)

                text?.apply {
                    if (!isInEditMode) {
                        // Label lookup is skipped in the layout editor preview, which shows the
                        // layout's own text instead.
                        messageTv.text = context.labelManager.getLabel(text)
                    }
                }

                linkText?.apply {
                    // A link attribute makes the link visible even in the preview.
                    toggleLink(true)
                    if (!isInEditMode) {
                        linkTv.text = context.labelManager.getLabel(linkText)
                    }
                }
            } finally {
                attributes.recycle()
            }
        }
        linkTv.setOnClickListener { onLinkClickListener.invoke() }
    }


    fun toggleLink(show: Boolean) {
        linkTv.isVisible = show
    }

    var text: CharSequence
        get() = messageTv.text
        set(value) {
            messageTv.text = value
        }

    var link: CharSequence
        get() = linkTv.text
        set(value) {
            // Setting the link always shows it, while setting text never changes the link's
            // visibility.
            linkTv.isVisible = true
            linkTv.text = value
        }
}
