/*
 * Shows a title and a description, filled from XML attributes whose string values are used as keys
 * into the label manager. In the layout editor the lookup is skipped and fixed placeholder texts
 * appear instead. After inflation, the title and description properties read or replace both
 * texts.
 */
package com.fenleren.hotelsapp.common.view.components

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.extensions.getLabelManager
import com.fenleren.hotelsapp.common.extensions.inflateCustomView
import kotlinx.android.synthetic.main.custom_picker_view.view.*

class CustomPickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    init {
        inflateCustomView(R.layout.custom_picker_view)
        val styleable = R.styleable.CustomPickerView

        if (attrs != null) {
            context.obtainStyledAttributes(attrs, styleable).apply {
                try {
                    // Index 1 holds the title key and index 0 the description key. Either may be
                    // absent, which leaves that text as inflated.
                    getString(1)?.let {
                        if (!this@CustomPickerView.isInEditMode) {
                            customPickerTitle.text = context.getLabelManager().getLabel(it)
                        }
                    }

                    getString(0)?.let {
                        if (!this@CustomPickerView.isInEditMode) {
                            customPickerDescription.text = context.getLabelManager().getLabel(it)
                        }
                    }
                } finally {
                    recycle()
                }
            }
        }

        // Runs after the attribute block, so edit-mode previews always show placeholders because
        // the label manager lookups above were skipped.
        if (isInEditMode) {
            customPickerTitle.text = "Title"
            customPickerDescription.text = "Description"
        }
    }

    var title: CharSequence
        get() = customPickerTitle.text
        set(value) {
            customPickerTitle.text = value
        }

    var description: CharSequence?
        get() = customPickerDescription.text
        set(value) {
            customPickerDescription.text = value
        }
}
