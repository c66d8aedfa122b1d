/*
 * A settings-style row that pairs a title and an optional body text with a SwitchMaterial. It
 * fills both texts from XML attributes resolved through labelManager and passes every switch state
 * change on to checkChangeListener. Tapping anywhere on the row flips the switch, so row taps,
 * direct switch taps and state-changing setChecked calls all reach the listener by the same path.
 * setEnabled keeps the switch's enabled state and the dimming of all three children in step with
 * the row.
 */
package com.fenleren.hotelsapp.common.view.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.switchmaterial.SwitchMaterial
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.extensions.labelManager

class CustomToggleWithTitle @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Gets the new state after each switch change, including changes made by row taps or
     * setChecked. It defaults to a no-op, so it can be assigned any time after construction.
     */
    var checkChangeListener: (Boolean) -> Unit = {}

    val checked: Boolean
        get() = findViewById<SwitchMaterial>(R.id.customToggleWithTitleSwitch).isChecked

    init {
        LayoutInflater.from(context).inflate(R.layout.custom_toggle_with_title, this, true)

        attrs?.let {
            context.obtainStyledAttributes(it, R.styleable.Label)?.apply {
                // Index 1 of the Label styleable is the body's label key. A missing or empty key
                // hides the body, even in the layout editor, where a present key is never looked
                // up.
                getString(1)?.let { title ->
                    if (title.isNotEmpty()) {
                        if (!isInEditMode) findViewById<CustomTextView>(R.id.customToggleWithTitleBody).text =
                            context.labelManager.getLabel(title)
                    } else hideBody()
                } ?: hideBody()
                recycle()
            }
        }

        attrs?.let {
            context.obtainStyledAttributes(it, R.styleable.CustomToggleWithTitle)?.apply {
                // Index 0 of the CustomToggleWithTitle styleable is the title's label key. If it
                // is absent, the title keeps its text from the layout.
                getString(0)?.let { title ->
                    if (!isInEditMode) findViewById<CustomTextView>(R.id.customToggleWithTitleTitle).text =
                        context.labelManager.getLabel(title)
                }
                recycle()
            }
        }

        findViewById<SwitchMaterial>(R.id.customToggleWithTitleSwitch).setOnCheckedChangeListener { _, isChecked ->
            checkChangeListener.invoke(isChecked)
        }
        // Toggling the switch here fires its OnCheckedChangeListener, which forwards the new state
        // to checkChangeListener.
        setOnClickListener {
            findViewById<SwitchMaterial>(R.id.customToggleWithTitleSwitch).isChecked =
                !findViewById<SwitchMaterial>(R.id.customToggleWithTitleSwitch).isChecked
        }
    }

    private fun hideBody() {
        findViewById<CustomTextView>(R.id.customToggleWithTitleBody).visibility = View.GONE
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        findViewById<SwitchMaterial>(R.id.customToggleWithTitleSwitch).isEnabled = enabled
        // Disabled children are drawn at half opacity, and enabled ones at full opacity.
        findViewById<SwitchMaterial>(R.id.customToggleWithTitleSwitch).alpha =
            if (enabled) 1.0f else 0.5f
        findViewById<CustomTextView>(R.id.customToggleWithTitleTitle).alpha =
            if (enabled) 1.0f else 0.5f
        findViewById<CustomTextView>(R.id.customToggleWithTitleBody).alpha =
            if (enabled) 1.0f else 0.5f
    }

    fun setChecked(isChecked: Boolean) {
        findViewById<SwitchMaterial>(R.id.customToggleWithTitleSwitch).isChecked = isChecked
    }
}
