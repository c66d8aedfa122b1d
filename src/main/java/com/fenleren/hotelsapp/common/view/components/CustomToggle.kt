/*
 * Switch row inflated from custom_toggle, with a CustomTextView title beside a SwitchMaterial.
 * Init sets the title from a label key (Label index 1) and an optional start drawable
 * (CustomToggle index 0). It then wires the switch so each change calls checkChangeListener first
 * and then makes the title bold when on. The checked property reads and writes the switch
 * directly.
 */
package com.fenleren.hotelsapp.common.view.components

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.google.android.material.switchmaterial.SwitchMaterial
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.extensions.getLabelManager

class CustomToggle @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.custom_toggle, this, true)
        attrs?.let { attrs ->
            context.obtainStyledAttributes(attrs, R.styleable.Label).apply {
                getString(1)?.let { keyId ->
                    if (keyId.isNotEmpty() && !isInEditMode) {
                        // Skipped in the layout editor preview, where the label manager is not
                        // reached.
                        findViewById<CustomTextView>(R.id.customToggleTitle).text =
                            context.getLabelManager().getLabel(keyId)
                    }
                }
                recycle()
            }
        }
        attrs?.let { attrs ->
            context.obtainStyledAttributes(attrs, R.styleable.CustomToggle).apply {
                getDrawable(0)?.let {
                    findViewById<CustomTextView>(R.id.customToggleTitle).setCompoundDrawablesRelativeWithIntrinsicBounds(it, null, null, null)
                }
                recycle() }
        }
        // Fires for user taps and for value changes made through checked, so setting checked also
        // reaches checkChangeListener and keeps the title weight in step.
        findViewById<SwitchMaterial>(R.id.customToggleSwitch).setOnCheckedChangeListener { _, isChecked ->
            this.checkChangeListener(isChecked)
            findViewById<CustomTextView>(R.id.customToggleTitle).setTypeface(
                if (isChecked) Typeface.DEFAULT_BOLD
                else Typeface.DEFAULT
            )
        }
    }

    var checked: Boolean
        get() = findViewById<SwitchMaterial>(R.id.customToggleSwitch).isChecked
        set(value) {
            findViewById<SwitchMaterial>(R.id.customToggleSwitch).isChecked = value
        }

    /**
     * No-op by default; assign it before changing checked if that change must be observed.
     */
    var checkChangeListener: (Boolean) -> Unit = {}
}
