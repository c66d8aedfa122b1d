/*
 * Shows a two-line disclaimer about paying in the hotel's currency, with a title built from a
 * converted price.
 */
package com.fenleren.hotelsapp.checkout.price_summary.presentation.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.extensions.getLabelManager
import com.fenleren.hotelsapp.common.extensions.inflateCustomView
import com.fenleren.hotelsapp.domain.Price

class PriceSummaryHotelConversionDisclaimerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        inflateCustomView(R.layout.conversion_disclaimer_view)
    }

    fun render(convertedPrice: Price) {
        // The title label is filled with the price's currency and then its formatted amount, in
        // that argument order. The body label takes no arguments and is the same on every call.
        findViewById<TextView>(R.id.conversionDisclaimerTitleTextView).text = context.getLabelManager().getLabel(
            R.string.appBpHotelCurrencyInDinamyc,
            convertedPrice.currency,
            convertedPrice.format()
        )
        findViewById<TextView>(R.id.conversionDisclaimerBodyTextView).text =
            context.getLabelManager().getLabel(R.string.appBpYouPayTheHotelCurrency)
    }
}
