/*
 * Inflates a collapsible price summary card and fills it with a price breakdown built at runtime.
 * render is the entry point. It sets the collapsed headline total through renderCard, clears
 * pricesContainer and refills it with rows from addPrice, dividers from addSplitBar, a conversion
 * disclaimer and an optional tax note, and then sets the average nightly text. One local isEvenVal
 * flag is carried through render so that rows alternate their background. Tapping the header calls
 * expandPriceSummary, which swaps the short total for the detail list and keeps the accessibility
 * accordion state in step.
 */
package com.fenleren.hotelsapp.common.view.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.formatIsoDateTime
import com.fenleren.hotelsapp.common.formatPoints
import com.fenleren.hotelsapp.common.parseIsoDateTime
import com.fenleren.hotelsapp.common.extensions.labelManager
import com.fenleren.hotelsapp.common.extensions.setAccessibilityAccordionState
import com.fenleren.hotelsapp.common.extensions.setTextAppearanceCompat
import com.fenleren.hotelsapp.common.extensions.toggleArrow
import com.fenleren.hotelsapp.domain.ExchangeRate
import com.fenleren.hotelsapp.domain.PriceSummary
import kotlinx.android.synthetic.main.conversion_disclaimer_view.view.*
import kotlinx.android.synthetic.main.summary_price.view.*

class PriceSummaryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    init {
        LayoutInflater.from(context).inflate(R.layout.summary_price, this, true)

        // Sets the accordion state from the layout's initial visibility, before any tap.
        collapseSummaryPriceConstraintLayout.setAccessibilityAccordionState(detailSummaryPriceLinearLayout.visibility == View.VISIBLE)
        collapseSummaryPriceConstraintLayout.setOnClickListener {
            // Passes true when the details are hidden and false when they are shown, so each tap
            // flips the state.
            expandPriceSummary(detailSummaryPriceLinearLayout.visibility != View.VISIBLE)
        }
    }

    // Reads and writes the title TextView's text size directly.
    var titleSize: Float
        get() = priceSummaryTextView.textSize
        set(value) {
            priceSummaryTextView.textSize = value
        }

    // Expanding hides the headline label and total and shows the detail list, and collapsing
    // reverses this. With no argument it expands.
    fun expandPriceSummary(expand: Boolean = true) {
        bookFromLabelTextView.visibility = if (expand) View.GONE else View.VISIBLE
        valuePriceTextView.visibility = if (expand) View.GONE else View.VISIBLE

        detailSummaryPriceLinearLayout.visibility = if (expand) View.VISIBLE else View.GONE
        arrowPriceImageView.toggleArrow(expand)

        collapseSummaryPriceConstraintLayout.setAccessibilityAccordionState(expand)
    }

    fun render(
        priceSummary: PriceSummary,
        bookingNotes: List<String>,
        exchangeRate: ExchangeRate? = null,
        ecertCode: String? = null,
        taxIncludedRegion: Boolean,
        freeCancellationUpTo: String?
    ) {
        // This only ever makes the row visible. A null date leaves the row as the layout or an
        // earlier render left it.
        freeCancellationUpTo?.also { date ->
            freeCancelTextView.visibility = View.VISIBLE
            freeCancelTextView.text = context.labelManager.getLabel(R.string.rdFreeCancellationBefore, formatIsoDateTime(parseIsoDateTime(date)))
        }
        // Removes rows from any earlier render so that repeated calls don't stack duplicate rows.
        pricesContainer.removeAllViews()
        renderCard(priceSummary)

        // Puts one note per line. An empty list hides the whole notes block.
        bookingNotesBodyTextView.text = bookingNotes.joinToString(prefix = "", postfix = "", separator = "\n")
        bookingNotesConstraintLayout.visibility = if (bookingNotes.isNotEmpty()) View.VISIBLE else View.GONE

        // Sets the row striping: a row added while this is true gets a white background. The flag
        // flips after each added row except the upselling row.
        var isEvenVal = false

        // Each room adds up to three rows in this order: points, cash price, upselling. Labels use
        // the 1-based room number, so index 0 shows "1".
        priceSummary.roomPrices.forEachIndexed { i, roomPriceSummary ->
            roomPriceSummary.points?.let { point ->
                addPrice(
                        pricesContainer,
                        context.labelManager.getLabel(R.string.appBpPointsPerRoomDinamyc, "${i + 1}"),
                        formatPoints(context, point),
                        isEvenVal
                )
                isEvenVal = isEvenVal.not()
            }

            // A price that formats to an empty string adds no row.
            roomPriceSummary.price?.format()?.takeIf { it.isNotEmpty() }?.also { formatedPrice ->
                addPrice(
                        pricesContainer,
                        context.labelManager.getLabel(R.string.bmdPricePerRoom, "${i + 1}"),
                        formatedPrice,
                        isEvenVal
                )
                isEvenVal = isEvenVal.not()
            }

            roomPriceSummary.upselling?.also {
                // Uses the negated flag and doesn't flip it, so this row matches the row before
                // it. For example, a price row drawn with false sets the flag to true, and
                // upselling is then drawn with false too.
                addPrice(pricesContainer, it.description, it.price.format(), isEvenVal.not())
            }
        }

        // The discount row shows a leading minus, and its label includes ecertCode.
        priceSummary.subtractedEcertPrice?.format()?.also { subtractedPrice ->
            addPrice(pricesContainer, context.labelManager.getLabel(R.string.appBpchEcertCodeAppliedDinamyc, ecertCode), "- $subtractedPrice", isEvenVal)
            isEvenVal = isEvenVal.not()
        }
        // The subtotal row is always added, with a bold 12pt price.
        addPrice(pricesContainer, context.labelManager.getLabel(R.string.chSubtotal), priceSummary.subTotalPrice.format(), isEvenVal, PRICE_BOLD)
        isEvenVal = isEvenVal.not()

        // This divider separates the subtotal block from the taxes, and the next one separates the
        // taxes from the totals.
        addSplitBar(pricesContainer)

        priceSummary.taxes?.format()?.also { taxes ->
            addPrice(pricesContainer, context.labelManager.getLabel(R.string.chEstimatedTaxes), taxes, isEvenVal)
            isEvenVal = isEvenVal.not()
        }

        priceSummary.additionalFees?.format()?.also { additionalFees ->
            addPrice(pricesContainer, context.labelManager.getLabel(R.string.appBpchEstimatedAdditionalTaxes), additionalFees, isEvenVal)
            isEvenVal = isEvenVal.not()
        }
        addSplitBar(pricesContainer)

        // This is a var because it is blanked after the points row. With both totals present, only
        // the points row carries the label.
        var totalLabelTextVal = context.labelManager.getLabel(R.string.chTotalPrice)
        priceSummary.totalPoints?.let { totalPoints ->
            addPrice(pricesContainer, totalLabelTextVal, formatPoints(context, totalPoints), isEvenVal, TOTAL_BOLD)
            isEvenVal = isEvenVal.not()
            // The total label is shown only once, on the points row
            totalLabelTextVal = ""
        }
        // The flag isn't flipped after this row because no more price rows follow.
        priceSummary.totalWithTax?.format()?.also { totalPrice ->
            addPrice(pricesContainer, totalLabelTextVal, totalPrice, isEvenVal, TOTAL_BOLD)
        }

        // These are appended after the totals in this order: disclaimer, then the tax note. The
        // average text lives outside the container.
        addConversionDisclaimer(pricesContainer, priceSummary, exchangeRate)
        setAveragePrice(taxIncludedRegion, priceSummary)
        addTaxIncludedDisplaimer(pricesContainer, taxIncludedRegion)
    }

    // The headline becomes the points, then " + ", then the formatted total. If totalWithTax is
    // null the text stays unchanged, even when points exist.
    private fun renderCard(priceSummary: PriceSummary) {
        priceSummary.totalWithTax?.format()?.also { totalPrice ->
            val pointsValue = priceSummary.totalPoints?.let {
                "$it + "
            } ?: ""

            valuePriceTextView.text = "$pointsValue$totalPrice"
        }
    }

    // PRICE_BOLD and TOTAL_BOLD choose emphasis. Any other value, including the empty default,
    // keeps the default styling. Rows with isEvenVal false keep their default background.
    private fun addPrice(container: ViewGroup, label: String, price: String, isEvenVal: Boolean, tyFace: String = ""): PriceDetailView {
        val priceDetailView = PriceDetailView(container.context).apply {
            setText(label)
            setPrice(price)
            when (tyFace) {
                PRICE_BOLD -> setPriceTvBold12Pt()
                TOTAL_BOLD -> {
                    setPriceTvBold14Pt()
                    setLabelTvBold14Pt()
                }
            }
            if (isEvenVal) {
                setBackgroundColor(ContextCompat.getColor(context, R.color.white))
            }
        }
        container.addView(priceDetailView)
        return priceDetailView
    }

    // Builds a full-width bar 2 pixels high with a 40-pixel bottom margin. Both values are raw
    // pixels, not dp.
    private fun addSplitBar(container: ViewGroup): LinearLayout {
        val splitBar = LinearLayout(container.context).apply {
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, 2).apply {
                bottomMargin = 40
            }
            background = ContextCompat.getDrawable(context, R.color.gray_d8)
        }
        container.addView(splitBar)
        return splitBar
    }

    // The view is always inflated and added. It is only set to VISIBLE when the total has an
    // amount and an exchange rate exists; otherwise the layout's own visibility applies.
    private fun addConversionDisclaimer(container: ViewGroup, priceSummary: PriceSummary, exchangeRate: ExchangeRate?): View {
        return LayoutInflater
                .from(container.context)
                .inflate(R.layout.conversion_disclaimer_view, null)
                .apply {
                    if (priceSummary.totalWithTax?.amount != null && exchangeRate?.exchangeRate != null) {
                        visibility = View.VISIBLE
                        // Shows the total in the hotel currency next to the same total converted
                        // with the exchange rate.
                        conversionDisclaimerTitleTextView.text = this.context.labelManager.getLabel(R.string.appBpHotelCurrencyInDinamyc, priceSummary.totalWithTax.format(), priceSummary.totalWithTax.convertPrice(exchangeRate).format())
                        conversionDisclaimerBodyTextView.text = this.context.labelManager.getLabel(R.string.appBpYouPayTheHotelCurrency)
                    }
                    container.addView(this)
                }
    }

    // The base label depends on the region. Points are appended first. If averageNightlyPrice
    // exists, it replaces the text with the label, the points part, the raw amount, the currency
    // and "per night". If both values are null, the text is left as it was.
    private fun setAveragePrice(taxIncludedRegion: Boolean, priceSummary: PriceSummary) {
        var averageTextViewPerson = context.labelManager.getLabel(if (taxIncludedRegion) R.string.chAverageNightlyRateExcludingTaxes else R.string.chAverageNightlyRate)
        priceSummary.averageNightlyPoints?.also { points ->
            averageTextViewPerson += " $points " + context.labelManager.getLabel(R.string.appBpPointsPlus)
            averageTextView.text =  averageTextViewPerson
        }
        priceSummary.averageNightlyPrice?.also { price ->
            averageTextView.text =  "$averageTextViewPerson ${price.amount} ${priceSummary.hotelCurrency} ${context.labelManager.getLabel(R.string.offPerNight)}"
        }
    }

    // The note is added only when taxIncludedRegion is false.
    private fun addTaxIncludedDisplaimer(container: ViewGroup, taxIncludedRegion: Boolean) {
        if (!taxIncludedRegion) {
            container.addView(TextView(container.context).apply {
                layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    // Converts the dimension to pixels, truncated to an int.
                    topMargin = context.resources.getDimension(R.dimen.padding_default).toInt()
                }
                text = context.labelManager.getLabel(R.string.chAverageNightlyRateAdditionalTaxesAndSurchargesMayApply)
                setTextAppearanceCompat(R.style.RobotoItalic_Black_10)
            })
        }
    }

}
