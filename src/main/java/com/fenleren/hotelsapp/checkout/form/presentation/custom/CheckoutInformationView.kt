/*
 * Inflates the checkout information layout and lets callers react to taps on its rate-info icon.
 */
package com.fenleren.hotelsapp.checkout.form.presentation.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.extensions.inflateCustomView
import kotlinx.android.synthetic.main.checkout_information_view.view.*

class CheckoutInformationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        inflateCustomView(R.layout.checkout_information_view)
    }

    fun setPolicyClickListener(block: () -> Unit) {
        // The icon holds a single click listener, so each call replaces the previous block.
        checkoutInformationRateInfoIcon.setOnClickListener { block() }
    }
}
