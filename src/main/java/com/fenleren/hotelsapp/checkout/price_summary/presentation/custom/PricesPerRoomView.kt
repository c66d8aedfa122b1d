/*
 * Custom summary block that shows the per-room price list followed by e-cert, subtotal, tax, fee
 * and total rows. render passes the room prices to PricesPerRoomAdapter, then walks the fixed rows
 * in order. It carries a flag so the striped backgrounds continue without a break past the list.
 * Rows whose data is null are hidden and take no stripe, and the total row is always unstriped.
 */
package com.fenleren.hotelsapp.checkout.price_summary.presentation.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.checkout.price_summary.presentation.PriceSummaryViewModel
import com.fenleren.hotelsapp.common.extensions.getLabelManager
import com.fenleren.hotelsapp.common.extensions.inflateCustomView
import kotlinx.android.synthetic.main.prices_per_room_view.view.*

class PricesPerRoomView @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :  FrameLayout(context, attrs, defStyleAttr) {

    private val adapter =  PricesPerRoomAdapter()

    init {
        // Inflation must come before the synthetic view lookups below, which rely on the inflated
        // children.
        inflateCustomView(R.layout.prices_per_room_view)
        pricesPerRoomList.adapter = adapter
        pricesPerRoomList.layoutManager = LinearLayoutManager(context)
        pricesPerRoomSubtotal.setPriceTvBold12Pt()
        pricesPerRoomTotalPrice.setLabelTvBold14Pt()
        pricesPerRoomTotalPrice.setPriceTvBold14Pt()
    }

    fun render(viewModel: PriceSummaryViewModel){
        adapter.prices = viewModel.priceSummary.roomPrices
        adapter.notifyDataSetChanged()
        // Holds the flag for the next row, matching the adapter's even-index rule: with 3 rooms
        // the next index is 3, so it starts false, and with 2 rooms it starts true.
        var lastViewIsGrey = viewModel.priceSummary.roomPrices.size%2 == 0

        pricesPerRoomEcertApplied.run {
            // Shown only when an e-cert code exists, and a missing subtracted amount leaves the
            // price blank.
            visibility = if (viewModel.ecertCode == null) View.GONE else {
                setText(
                    context.getLabelManager().getLabel(
                        R.string.appBpchEcertCodeAppliedDinamyc,
                        viewModel.ecertCode
                    )
                )
                setPrice(viewModel.priceSummary.subtractedEcertPrice?.format() ?: "")
                toggleBackgroundColor(lastViewIsGrey)
                // Each visible striped row flips the flag so the following row gets the opposite
                // colour.
                lastViewIsGrey = !lastViewIsGrey

                View.VISIBLE
            }
        }

        pricesPerRoomSubtotal.run {
            setText(context.getLabelManager().getLabel(R.string.chSubtotal))
            setPrice(viewModel.priceSummary.subTotalPrice.format())
            toggleBackgroundColor(lastViewIsGrey)
            lastViewIsGrey = !lastViewIsGrey
        }

        pricesPerRoomEstimatedTaxes.run {
            // let yields VISIBLE only for non-null taxes, and null falls through to GONE without
            // touching the stripe.
            visibility = viewModel.priceSummary.taxes?.let { taxes ->
                setPrice(taxes.format())
                setText(context.getLabelManager().getLabel(R.string.chEstimatedTaxes))
                toggleBackgroundColor(lastViewIsGrey)
                lastViewIsGrey = !lastViewIsGrey
                View.VISIBLE
            } ?: View.GONE
        }

        pricesPerRoomEstimatedAdditionalFees.run {
            visibility = viewModel.priceSummary.additionalFees?.let { fees ->
                setPrice(fees.format())
                setText(
                    context.getLabelManager().getLabel(
                        R.string.appBpchEstimatedAdditionalTaxes
                    )
                )
                // Last striped row, so the flag is not flipped here.
                toggleBackgroundColor(lastViewIsGrey)
                View.VISIBLE
            } ?: View.GONE
        }

        pricesPerRoomTotalPrice.run {
            setPrice(viewModel.priceSummary.formatPrice(context))
            setText(context.getLabelManager().getLabel(R.string.chTotalPrice))
            setPriceTvBold14Pt()
            // The total always uses the unflagged background, whatever the stripe sequence.
            toggleBackgroundColor(false)
        }

    }


}
