/*
 * A Material button that, when inflated from XML, replaces its text with a label looked up by a
 * key read by position from the Label attributes, through the application object's label manager.
 * Unlike CustomButton, the lookup also runs in the layout editor.
 */
package com.fenleren.hotelsapp.common.view.components

import android.content.Context
import android.util.AttributeSet

import com.google.android.material.button.MaterialButton
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.RadissonApp

class CustomMaterialButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int=0) : MaterialButton(context, attrs,defStyleAttr) {

    init {
        attrs?.let {
            val a = context.obtainStyledAttributes(it, R.styleable.Label)
            try {
                val labelKey = a.getString(1)
                if (!labelKey.isNullOrEmpty()) {
                    text = (context.applicationContext as RadissonApp).labelManager.getLabel(labelKey)
                }
            } finally {
                // Recycling in finally releases the TypedArray even if the lookup throws.
                a.recycle()
            }
        }
    }
}
