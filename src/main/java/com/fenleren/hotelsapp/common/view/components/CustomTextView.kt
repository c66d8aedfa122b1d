/*
 * Text view whose text and accessibility description come from the label manager, keyed by layout
 * XML attributes. Init reads both keys, and the overridden setText rebuilds the description from
 * the stored key and the current text on every change.
 */
package com.fenleren.hotelsapp.common.view.components

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.extensions.getLabelManager

class CustomTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Description key from Label index 0; it stays null without attributes, which leaves the
     * content description untouched.
     */
    private var contentDescriptionSufix: String? = null

    init {
        attrs?.let { attrs ->
            context.obtainStyledAttributes(attrs, R.styleable.Label).apply {
                try {
                    getString(1)?.let { keyId ->
                        if (keyId.isNotEmpty() && !isInEditMode) {
                            text = context.getLabelManager().getLabel(keyId)
                        }
                    }
                    contentDescriptionSufix = getString(0)
                    // Needed because the text key above is applied before the description key is
                    // read, so that setText call found no key yet.
                    setCustomContentDescription()
                } finally {
                    recycle()
                }
            }
        }
    }

    private fun setCustomContentDescription() {
        // Blank keys and the layout editor preview are skipped.
        contentDescriptionSufix?.takeIf { it.isNotBlank() && !isInEditMode }?.let { sufix ->
            val labelManager = context.getLabelManager()
            this.contentDescription = labelManager.getLabel(sufix, this.text.toString())
        }
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        super.setText(text, type)
        setCustomContentDescription()
    }
}
