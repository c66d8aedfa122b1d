/*
 * A two-button payment-type selector that inflates a layout holding a MaterialButtonToggleGroup
 * with a cash button and a points button. It maps the checked button to a PaymentTypeFilter and
 * back. Each click re-checks its button, and checked buttons are drawn bold. After layout, both
 * buttons are given one shared width. Callers add a listener through setCheckListener and read or
 * set the selection with getCurrentValue and setCurrentValue.
 */
package com.fenleren.hotelsapp.common.view.components

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.forEach
import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.domain.PaymentTypeFilter
import kotlin.math.max

class PriceSelectorToggle @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    init {

        LayoutInflater.from(context).inflate(R.layout.price_selector_toggle, this, true)

        findViewById<MaterialButtonToggleGroup>(R.id.toggleSearchModeGroup).forEach { toggleButton ->
            (toggleButton as MaterialButton).also {
                // Setting isChecked to true after the click means a click can only check a button,
                // so clicking the already checked one does not leave the group with no selection.
                it.setOnClickListener { _ ->
                    it.isChecked = true
                }
                it.addOnCheckedChangeListener { _, isChecked ->
                    it.typeface =
                        if (isChecked) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                }
            }


        }
        // Give both buttons the width of the wider one once laid out.
        post {
            // Runs inside post so the widths are measured values. For example, 120 px and 90 px
            // both become 120 px.
            val maxWidth = max(
                findViewById<CustomMaterialButton>(R.id.toggleCashSearch).width,
                findViewById<CustomMaterialButton>(R.id.togglePointsSearch).width
            )
            findViewById<CustomMaterialButton>(R.id.toggleCashSearch).width = maxWidth
            findViewById<CustomMaterialButton>(R.id.togglePointsSearch).width = maxWidth

        }
    }

    /**
     * Only a newly checked button reaches the listener, and unchecks are ignored. Each call adds
     * another listener rather than replacing the earlier one.
     */
    fun setCheckListener(listener: (PaymentTypeFilter) -> Unit) {
        findViewById<MaterialButtonToggleGroup>(R.id.toggleSearchModeGroup)
            .addOnButtonCheckedListener { _, id, isChecked ->
                when {
                    isChecked && id == R.id.toggleCashSearch -> listener.invoke(PaymentTypeFilter.CASH)
                    isChecked && id == R.id.togglePointsSearch -> listener.invoke(PaymentTypeFilter.POINTS_CASH_AND_POINTS)
                    else -> {}
                }
            }

    }

    /**
     * When no button is checked, checkedButtonId is View.NO_ID, so the result falls back to CASH.
     */
    fun getCurrentValue(): PaymentTypeFilter =
        when {
            findViewById<MaterialButtonToggleGroup>(R.id.toggleSearchModeGroup).checkedButtonId == R.id.toggleCashSearch -> PaymentTypeFilter.CASH
            findViewById<MaterialButtonToggleGroup>(R.id.toggleSearchModeGroup).checkedButtonId == R.id.togglePointsSearch -> PaymentTypeFilter.POINTS_CASH_AND_POINTS

            else -> PaymentTypeFilter.CASH

        }

    /**
     * check goes through the group, so listeners added by setCheckListener also fire for this
     * change.
     */
    fun setCurrentValue(value: PaymentTypeFilter) {
        when (value) {
            PaymentTypeFilter.CASH -> findViewById<MaterialButtonToggleGroup>(R.id.toggleSearchModeGroup).check(
                R.id.toggleCashSearch
            )

            PaymentTypeFilter.POINTS_CASH_AND_POINTS -> findViewById<MaterialButtonToggleGroup>(R.id.toggleSearchModeGroup).check(
                R.id.togglePointsSearch
            )

        }
    }
}
