/*
 * Two-option segmented selector built on a MaterialButtonToggleGroup holding toggleFirst and
 * toggleSecond, and exposed to callers as CustomToggleWithLabelType values. Init makes every child
 * button stay checked when tapped and bold while checked, then sets the two captions from label
 * keys. After the first layout, it widens both buttons to one shared width. Callers register
 * setCheckListener for selections, while setCurrentValue and getCurrentValue map between button
 * ids and the enum.
 */
package com.fenleren.hotelsapp.common.view.components

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.doOnLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.extensions.getLabelManager
import com.fenleren.hotelsapp.domain.CustomToggleWithLabelType

/**
 * Extra pixels added on top of the wider button's width, since setWidth takes pixels.
 */
private const val MIN_PADDING = 20

class CustomToggleWithLabel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.custom_selector_toggle_with_labels, this, true)

        val toggleWithLabelModeGroup = findViewById<MaterialButtonToggleGroup>(R.id.toggleWithLabelModeGroup)
        (0 until toggleWithLabelModeGroup.childCount).forEach { index ->
            with(toggleWithLabelModeGroup.getChildAt(index) as MaterialButton) {
                // Leaves the tapped button checked whatever the click did to it, so a tap always
                // ends with that option selected.
                setOnClickListener {
                    isChecked = true
                }
                addOnCheckedChangeListener { _, isChecked ->
                    setTypeface(
                        if (isChecked) Typeface.DEFAULT_BOLD
                        else Typeface.DEFAULT
                    )
                }
            }
        }

        setupLabels(attrs)
        // Give both buttons the width of the wider one
        toggleWithLabelModeGroup.doOnLayout {
            // doOnLayout runs once, after real widths are known; for example, widths 120 and 150
            // give both buttons 170. Because it is one-shot, the resize does not retrigger it.
            val maxButtonWidth = maxOf(
                findViewById<CustomMaterialButton>(R.id.toggleFirst).width,
                findViewById<CustomMaterialButton>(R.id.toggleSecond).width
            )
            findViewById<CustomMaterialButton>(R.id.toggleFirst).setWidth(maxButtonWidth + MIN_PADDING)
            findViewById<CustomMaterialButton>(R.id.toggleSecond).setWidth(maxButtonWidth + MIN_PADDING)
        }
    }

    fun setCheckListener(listener: (CustomToggleWithLabelType) -> Unit) {
        findViewById<MaterialButtonToggleGroup>(R.id.toggleWithLabelModeGroup)
            .addOnButtonCheckedListener { group, checkedId, isChecked ->
                if (isChecked) {
                    when(checkedId) {
                        R.id.toggleFirst -> listener.invoke(CustomToggleWithLabelType.FIRST)
                        R.id.toggleSecond -> listener.invoke(CustomToggleWithLabelType.SECOND)
                    }
                }
            }
    }

    fun setCurrentValue(value: CustomToggleWithLabelType) {
        when(value) {
            // check() fires the group's listeners, so listeners added through setCheckListener
            // also see values set here.
            CustomToggleWithLabelType.FIRST -> findViewById<MaterialButtonToggleGroup>(R.id.toggleWithLabelModeGroup).check(R.id.toggleFirst)
            CustomToggleWithLabelType.SECOND -> findViewById<MaterialButtonToggleGroup>(R.id.toggleWithLabelModeGroup).check(R.id.toggleSecond)
        }
    }

    fun getCurrentValue(): CustomToggleWithLabelType {
        // Any other id, including the case where nothing is checked, reports FIRST.
        return when (findViewById<MaterialButtonToggleGroup>(R.id.toggleWithLabelModeGroup).checkedButtonId) {
            R.id.toggleFirst -> CustomToggleWithLabelType.FIRST
            R.id.toggleSecond -> CustomToggleWithLabelType.SECOND
            else -> CustomToggleWithLabelType.FIRST
        }
    }

    private fun setupLabels(attributeSet: AttributeSet?) {
        attributeSet?.let { attrs ->
            context.obtainStyledAttributes(attrs, R.styleable.CustomToggleWithLabel).apply {
                // Index 0 holds the first button's key and index 1 the second's; empty or missing
                // keys keep the layout's own text.
                getString(0)?.let { keyId ->
                    if (keyId.isNotEmpty()) {
                        findViewById<CustomMaterialButton>(R.id.toggleFirst).text =
                            context.getLabelManager().getLabel(keyId)
                    }
                }

                getString(1)?.let { keyId ->
                    if (keyId.isNotEmpty()) {
                        findViewById<CustomMaterialButton>(R.id.toggleSecond).text =
                            context.getLabelManager().getLabel(keyId)
                    }
                }
                findViewById<MaterialButtonToggleGroup>(R.id.toggleWithLabelModeGroup).invalidate()
                recycle()
            }
        }
    }

}
