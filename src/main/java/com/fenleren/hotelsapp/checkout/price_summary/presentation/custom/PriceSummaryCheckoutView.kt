/*
 * Fills a price summary layout from a PriceSummaryViewModel, showing or hiding each section by
 * whether its data is present. The average nightly rate, free cancellation date and conversion
 * disclaimer are shown only when their values are non-null, and hotel alerts only when a note has
 * text. Room prices are rendered on every call with no visibility check.
 */
package com.fenleren.hotelsapp.checkout.price_summary.presentation.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.checkout.form.presentation.custom.FreeCancellationView
import com.fenleren.hotelsapp.checkout.price_summary.presentation.PriceSummaryViewModel
import com.fenleren.hotelsapp.common.extensions.getLabelManager
import com.fenleren.hotelsapp.common.extensions.inflateCustomView
import com.fenleren.hotelsapp.common.extensions.setVisible
import com.fenleren.hotelsapp.common.view.components.CustomTextView

class PriceSummaryCheckoutView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    init {
        inflateCustomView(R.layout.price_summary_view)
    }

    fun render(viewModel: PriceSummaryViewModel) {
        findViewById<CustomTextView>(R.id.summaryPriceAverageNightlyRate).setVisible(
            viewModel.priceSummary.averageNightlyPrice?.let {
                // The label is picked by taxIncluded and the formatted price is appended directly,
                // with no separator added here.
                val labelId =
                    if (viewModel.taxIncluded) {
                        R.string.chAverageNightlyRateExcludingTaxes
                    } else {
                        R.string.chAverageNightlyRate
                    }
                findViewById<CustomTextView>(R.id.summaryPriceAverageNightlyRate).text =
                    context.getLabelManager().getLabel(labelId) + it.format()
                // The let result drives visibility: true once the text is set, and false through
                // the elvis when averageNightlyPrice is null, in which case the old text is left
                // in place but hidden.
                true
            } ?: false
        )

        findViewById<FreeCancellationView>(R.id.summaryPriceFreeCancellationUntil).setVisible(
            viewModel.freeCancellationUpTo?.let {
                findViewById<FreeCancellationView>(R.id.summaryPriceFreeCancellationUntil).render(
                    it
                )
                true
            } ?: false
        )

        // Visible only if at least one note is non-blank; for example [" ", "Late arrival"] shows
        // it, while ["", " "] hides it.
        findViewById<PriceSummaryHotelAlertsView>(R.id.summaryPriceHotelAlerts).setVisible(
            viewModel.bookingNotes.map { it.isNotBlank() }.any { it == true }
        )

        // All notes, blank ones included, are passed on, so the shown text can contain empty
        // lines.
        findViewById<PriceSummaryHotelAlertsView>(R.id.summaryPriceHotelAlerts).render(
            viewModel.bookingNotes
        )

        findViewById<PricesPerRoomView>(R.id.summaryPriceHotelRoomPrices).render(viewModel)

        // The disclaimer needs both a tax-inclusive total and an exchange rate; if either is null
        // it is hidden without being re-rendered.
        viewModel.priceSummary.totalWithTax?.let { totalWithTax ->
            viewModel.exchangeRate?.let { exchangeRate ->
                findViewById<PriceSummaryHotelConversionDisclaimerView>(R.id.summaryPriceConversionDisclaimer).render(
                    totalWithTax.convertPrice(exchangeRate)
                )
                findViewById<PriceSummaryHotelConversionDisclaimerView>(R.id.summaryPriceConversionDisclaimer).setVisible(
                    true
                )
            } ?: findViewById<PriceSummaryHotelConversionDisclaimerView>(R.id.summaryPriceConversionDisclaimer).setVisible(
                false
            )
        } ?: findViewById<PriceSummaryHotelConversionDisclaimerView>(R.id.summaryPriceConversionDisclaimer).setVisible(
            false
        )

        // The tail text is shown exactly when taxIncluded is false.
        findViewById<CustomTextView>(R.id.summaryPriceAverageNightlyRateTail).setVisible(
            !viewModel.taxIncluded
        )
    }
}
