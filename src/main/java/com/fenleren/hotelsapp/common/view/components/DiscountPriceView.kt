/*
 * Shows a room rate's price and, when the rate is discounted, adds a struck-through full price, a
 * saving label and an info icon that opens an explanatory popup. The three public render methods
 * differ only in how the current amount is formatted. Each passes that text to a shared render,
 * which derives the undiscounted text and the saving from the same price. That render then calls
 * the view-level render, which decides colours and visibility. The caller's listener receives the
 * rate id when the popup's rate-details link is tapped.
 */
package com.fenleren.hotelsapp.common.view.components

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.SpanAttr
import com.fenleren.hotelsapp.common.extensions.labelManager
import com.fenleren.hotelsapp.common.extensions.setOnClickListenerCustom
import com.fenleren.hotelsapp.common.extensions.setSpannableStyle
import com.fenleren.hotelsapp.common.formatPoints
import com.fenleren.hotelsapp.common.formatPointsAndCash
import com.fenleren.hotelsapp.common.formatUnDiscountedPrice
import com.fenleren.hotelsapp.roomdisplay.root.presentation.viewmodel.RateViewModel
import kotlinx.android.synthetic.main.room_display_view_price.view.*

class DiscountPriceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    init {
        // Inflates the price layout into this layout itself; the synthetic references used by
        // render look up these children.
        inflate(context, R.layout.room_display_view_price, this)
    }

    fun renderCash(rate: RateViewModel, listener: (rateId: String) -> Unit = { }) {
        render(rate, rate.price.format(), listener)
    }

    fun renderPointsAndCash(rate: RateViewModel, listener: (rateId: String) -> Unit = { }) {
        // The newline separator puts the points and the cash on separate lines of the price text.
        render(
            rate,
            formatPointsAndCash(context, rate.price, separator = "\n"),
            listener
        )
    }

    fun renderPoints(rate: RateViewModel, listener: (rateId: String) -> Unit = { }) {
        render(rate, formatPoints(context, rate.price), listener)
    }

    private fun render(
        rateViewModel: RateViewModel,
        formattedAmount: String,
        listener: (rateId: String) -> Unit = { }
    ) {
        // Takes the struck-through amount and the saving from the same price. It also wraps the
        // caller's listener so the popup link can report this rate's id without knowing about the
        // rate.
        render(
            formatUnDiscountedPrice(rateViewModel.price, context.labelManager),
            formattedAmount,
            rateViewModel.price.calculateDiscount(),
        ) {
            listener(rateViewModel.id)
        }
    }

    private fun render(
        unDiscountedPriceAmount: String?,
        priceAmount: String,
        saving: Int? = null,
        listener: () -> Unit
    ) {
        // Show the fine print only when there's an
        // undiscounted amount and a positive saving
        val showFinePrint =
            unDiscountedPriceAmount.isNullOrEmpty().not() && (saving ?: 0) > 0

        // A discounted price is shown in rusty red and any other price in black, so the colour
        // always switches together with the fine print.
        priceAmountTextView.setTextColor(
            ContextCompat.getColor(
                context, if (showFinePrint) R.color.rusty_red else R.color.black
            )
        )

        priceAmountTextView.text = priceAmount

        unDiscountedAmountTextView.isVisible = showFinePrint
        // The strike-through is applied even while the view is hidden, so a later render that
        // shows it needs no extra setup.
        unDiscountedAmountTextView.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
        unDiscountedAmountTextView.text = unDiscountedPriceAmount
        unDiscountedAmountTextView.contentDescription = context.getString(R.string.cdFullPrice, unDiscountedPriceAmount.toString())
        savingTextView.isVisible = showFinePrint
        // The saving label is built even when the fine print is hidden, and a null saving is
        // passed to the label lookup unchanged.
        savingTextView.text = context.labelManager.getLabel(R.string.srSaving, saving)

        infoMessageImageView.isVisible = showFinePrint
        // Each tap builds a new popup anchored on the undiscounted amount. The flag is true only
        // when that amount text ends with the points label.
        infoMessageImageView.setOnClickListener {
            displayPopupWindow(
                unDiscountedAmountTextView,
                // Check if the undiscounted amount is
                // expressed in points
                unDiscountedPriceAmount?.endsWith(
                    context.labelManager.getLabel(R.string.srPoints)
                ) == true,
                listener
            )
        }
    }

    // Inflates the price-information layout into a new popup, fills in the saver or standard
    // wording, and shows it. The close icon dismisses the popup.
    private fun displayPopupWindow(anchorView: View, isSaverRate: Boolean, listener: () -> Unit) {
        val popUpWindow = PopupWindow(anchorView.context)
        val layout =
            LayoutInflater.from(anchorView.context).inflate(R.layout.dialog_price_information, null)

        val dialogText = layout.findViewById<CustomTextView>(R.id.dialogBodyTextView)

        layout.findViewById<ImageView>(R.id.dismissImageView).setOnClickListenerCustom {
            popUpWindow.dismiss()
        }
        // Saver rates get a single message. Other rates get the standard message, a space, then
        // the rate-details label.
        if(isSaverRate) dialogText.text = context.labelManager.getLabel(R.string.rdTheRedStrikethroughRateAndRateDetailsForSaver)
        else dialogText.text = String.format("%s %s", context.labelManager.getLabel(R.string.rdTheRedStrikethroughRateAndRateDetails), context.labelManager.getLabel(R.string.rdStrikethroughRateDetails))

        // Styles the rate-details label text white and makes it clickable, so tapping it runs the
        // listener that reports the rate id.
        dialogText.setSpannableStyle(
            listOf(
                SpanAttr(
                    text = context.labelManager.getLabel(R.string.rdStrikethroughRateDetails),
                    color = R.color.white,
                    clickableUnderline = invokeListener(listener)
                )
            )
        )

        // Set content view for PopupWindow
        popUpWindow.contentView = layout
        // Outside taps can dismiss the popup. The background drawable is set alongside and is
        // transparent, so only the inflated layout's own look shows.
        popUpWindow.isOutsideTouchable = true
        popUpWindow.isFocusable = true
        popUpWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Centred horizontally in the anchor's window, with no offset.
        popUpWindow.showAtLocation(anchorView, Gravity.CENTER_HORIZONTAL, 0, 0)
    }

    private fun invokeListener(listener: () -> Unit): ClickableSpan {
        // Adapts the no-argument listener into a span click handler; the clicked widget is
        // ignored.
        return object : ClickableSpan() {
            override fun onClick(widget: View) {
                listener()
            }
        }
    }
}
