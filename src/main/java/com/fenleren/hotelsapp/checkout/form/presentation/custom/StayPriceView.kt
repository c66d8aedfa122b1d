/*
 * Shows a stay's total price and, when its currency differs from the exchange rate's currency, an
 * estimated converted amount. render sets both texts on every call and then toggles which summary
 * blocks are visible.
 */
package com.fenleren.hotelsapp.checkout.form.presentation.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.extensions.getLabelManager
import com.fenleren.hotelsapp.common.extensions.inflateCustomView
import com.fenleren.hotelsapp.domain.ExchangeRate
import com.fenleren.hotelsapp.domain.PriceSummary
import kotlinx.android.synthetic.main.checkout_short_price_view.view.*

class StayPriceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        inflateCustomView(R.layout.checkout_short_price_view)
    }

    fun render(price: PriceSummary, exchangeRate: ExchangeRate) {
        stayPriceAmount.text = price.formatPrice(context)

        // The estimate text is built even when it will be hidden, and a null totalWithTax passes
        // null into the label.
        stayPriceEstimatedAmount.text =
            context.getLabelManager().getLabel(
                R.string.appChEstimatedPrice,
                price.totalWithTax?.convertPrice(exchangeRate)?.format()
            )

        // A null totalWithTax also counts as a different currency. For example, a total in one
        // currency with a rate for another shows the estimate, while matching currencies hide it.
        val displayEstimatedPricing = price.totalWithTax?.currency != exchangeRate.currencyCode
        stayPriceSummaryLeft.isVisible = displayEstimatedPricing
        stayPriceEstimatedAmount.isVisible = displayEstimatedPricing
        // The right summary is made INVISIBLE rather than GONE, so it keeps its layout space while
        // the left summary is shown.
        stayPriceSummaryRight.isInvisible = displayEstimatedPricing
    }
}
