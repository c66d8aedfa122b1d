/*
 * A button that, when inflated from XML, replaces its text with a label looked up by a key read by
 * position from the Label attributes. The lookup is skipped in the layout editor and when the key
 * is empty, so the XML text stays.
 */
package com.fenleren.hotelsapp.common.view.components

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatButton

import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.extensions.getLabelManager

class CustomButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int=0) : AppCompatButton(context, attrs,defStyleAttr) {

    init {
        attrs?.let {
            val a = context.obtainStyledAttributes(it, R.styleable.Label)
            try {
                val labelKey = a.getString(1)
                if (!labelKey.isNullOrEmpty() && !isInEditMode) {
                    text = context.getLabelManager().getLabel(labelKey)
                }
            } finally {
                // Recycling in finally releases the TypedArray even if the label lookup throws.
                a.recycle()
            }
        }
    }
}
