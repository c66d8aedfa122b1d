/*
 * A checkout row with a title, an optional subtitle and an error message, all in children inflated
 * from one layout in init. Each accessor looks its child up by id on every call. Call setCanModify
 * after setError, because it decides whether the error line stays visible.
 */
package com.fenleren.hotelsapp.checkout.optional_components

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.extensions.inflateCustomView
import com.fenleren.hotelsapp.common.view.components.CustomTextView

class OptionalComponentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * title and subTitle have no backing fields, so they always read and write the inflated text
     * views directly.
     */
    var title: CharSequence
        get() = findViewById<CustomTextView>(R.id.checkoutOptionalComponentTitle).text
        set(value) {
            findViewById<CustomTextView>(R.id.checkoutOptionalComponentTitle).text = value
        }

    var subTitle: CharSequence?
        get() = findViewById<CustomTextView>(R.id.checkoutOptionalComponentSubTitle).text
        set(value) {
            findViewById<CustomTextView>(R.id.checkoutOptionalComponentSubTitle).text = value
        }

    init {
        inflateCustomView(R.layout.checkout_optional_component_view)
    }

    /**
     * This shows the error line and sets its text, but leaves the enabled state alone.
     */
    fun setError(value: String) {
        findViewById<CustomTextView>(R.id.checkoutOptionalComponentErrorMessage).visibility =
            View.VISIBLE
        findViewById<CustomTextView>(R.id.checkoutOptionalComponentErrorMessage).text = value
    }

    fun getCanModify(): Boolean {
        return isEnabled
    }

    /**
     * Enabling shows the row as editable and hides the error line, so any message set by setError
     * disappears. Disabling shows the error line with whatever text it last had.
     */
    fun setCanModify(value: Boolean) {
        isEnabled = value
        findViewById<CustomTextView>(R.id.checkoutOptionalComponentTitle).isEnabled = value
        findViewById<CustomTextView>(R.id.checkoutOptionalComponentSubTitle).isEnabled = value
        findViewById<CustomTextView>(
            R.id.checkoutOptionalComponentErrorMessage
        ).visibility = if (!value) View.VISIBLE else View.GONE
    }
}
