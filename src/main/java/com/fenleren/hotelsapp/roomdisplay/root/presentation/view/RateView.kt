/*
 * Shows one bookable rate inside a room on the room display screen. The view is filled by addRate,
 * which may first swap the given RateViewModel for its withoutDiscount() result, keeps it in rate,
 * and then sets the name, saver label, description, price, commission, policy lines and rooms-left
 * label from it. Clicks on the whole view, on the conditions link and on the price are passed to
 * the optional RateListener with the stored rate's id. addRate must run before any click, because
 * the click handlers read the lateinit rate.
 */
package com.fenleren.hotelsapp.roomdisplay.root.presentation.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.extensions.labelManager
import com.fenleren.hotelsapp.common.extensions.toPixel
import com.fenleren.hotelsapp.common.extensions.underLine
import com.fenleren.hotelsapp.common.view.components.CustomTextView
import com.fenleren.hotelsapp.roomdisplay.root.presentation.viewmodel.RateViewModel
import java.util.Locale
import kotlinx.android.synthetic.main.custom_view_rate.view.*

@Suppress("MagicNumber", "TooManyFunctions")
class RateView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {
    // Set only by addRate. A click that comes before addRate throws, because the handlers in init
    // read this property.
    lateinit var rate: RateViewModel

    // When no listener is set, the clicks are ignored.
    var listener: RateListener? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.custom_view_rate, this)
        view
            .setOnClickListener {
                // Sends the points price, or 0 when the rate has no points price.
                listener?.onClickRate(rate.id, rate.price.points?.points ?: 0)
            }
        seeConditionsLabel.underLine()
        seeConditionsLabel.setOnClickListener { listener?.onClickConditions(rate.id) }
    }

    fun toggleLowestRateTextView(show: Boolean) {
        lowestRateTextView.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun hideRateDescriptionTextView() {
        rateDescriptionTextView.visibility = View.GONE
    }

    private fun showRateDescriptionTextView() {
        rateDescriptionTextView.visibility = View.VISIBLE
    }

    fun addRate(addedRate: RateViewModel, isTaxIcludedRegion: Boolean, shouldShowRooms: Boolean) {
        // When no ecert is applied and the region is tax-included, the view keeps
        // withoutDiscount() of the given rate. Otherwise it keeps the rate as given. Every later
        // display step reads this stored value.
        rate =
            if (!addedRate.isEcertApplied && isTaxIcludedRegion) addedRate.withoutDiscount()
            else addedRate
        displayConditions(addedRate)
        noComissionTextView.visibility =
            if (rate.rateSearchType == "travelAgency") View.VISIBLE else View.GONE
        ecertLabel.visibility = if (!rate.isEcertApplied) View.GONE else View.VISIBLE
        displayRateName(rate.name)
        displayRewardSaver(rate.isSaver)
        displayRateDescription(rate.description)
        displayRatePrice(rate)
        displayCommission(rate.commissionPercentage)
        // Changes the rooms-left label only when shouldShowRooms is true and a count is present.
        // Otherwise the label keeps its current visibility.
        if (shouldShowRooms) addedRate.numberOfRoomsLeft?.let { displayRoomsLeft(it) }
    }

    private fun displayRoomsLeft(numberOfRoomsLeft: Int) {
        // Only counts from 1 to 5 show the label. For example, 3 shows the upper-cased plural
        // label for 3, while 0 or 6 hide it.
        if (numberOfRoomsLeft in 1..5) {
            roomsLeftTextView.visibility = View.VISIBLE
            roomsLeftTextView.text =
                context.labelManager
                    .getPlurals(R.string.appRdOnlyLeft1, numberOfRoomsLeft)
                    .uppercase(Locale.getDefault())
        } else {
            roomsLeftTextView.visibility = View.GONE
        }
    }

    private fun displayConditions(rate: RateViewModel) {
        rate
            .policiesWithBreakfast
            ?.let { policies ->
                policies.types.filter { it.hasText }.map { type ->
                    CustomTextView(context).apply {
                        id = type.id
                        text =
                            type.getLabel(policies.freeCancellationUpTo, context.labelManager)
                        textSize = 10f
                        if (type.hasIcon) {
                            setCompoundDrawablesWithIntrinsicBounds(
                                ContextCompat.getDrawable(
                                    context,
                                    R.drawable.green_tick_circled,
                                ),
                                null,
                                null,
                                null,
                            )
                        }
                        setTypeface(typeface, Typeface.BOLD)
                        // Gap between the tick icon and the text: 4 passed through toPixel.
                        compoundDrawablePadding = 4.toPixel()
                    }
                }
            }
            ?.forEach { ratePoliciesContainer.addView(it) }
    }

    private fun displayCommission(commissionPercentage: Int?) {
        // The percentage goes into the label as a float string, so 10 becomes "10.0". When the
        // value is null, the text is left unchanged. Whether the label is visible depends on
        // rateSearchType.
        commissionPercentage?.let { noComissionTextView.text = context.labelManager
            .getLabel(R.string.rdPercentCommission, it.toFloat().toString())
        }
    }

    private fun displayRateName(rateName: String?) {
        rateNameTextView.text = rateName
    }

    private fun displayRewardSaver(isSaver: Boolean) {
        rateRewardSaverLabel.visibility = if (isSaver) View.VISIBLE else View.GONE
    }

    private fun displayRateDescription(rateDescription: String?) {
        if (rateDescription != null) {
            rateDescriptionTextView.text = rateDescription
            showRateDescriptionTextView()
        } else {
            hideRateDescriptionTextView()
        }
    }

    private fun displayRatePrice(rate: RateViewModel) {
        // With both points and amount, the price shows points and cash. With only an amount, it
        // shows cash. Every other case, including both being null, goes to renderPoints. In each
        // case a tap reports the rate id through onClickRateDetails.
        when {
            rate.price.points != null && rate.price.amount != null ->
                discountPriceView.renderPointsAndCash(rate) { listener?.onClickRateDetails(it) }
            rate.price.amount != null ->
                discountPriceView.renderCash(rate) { listener?.onClickRateDetails(it) }
            else -> discountPriceView.renderPoints(rate) { listener?.onClickRateDetails(it) }
        }
    }

    // Callbacks by which this view reports taps. Each one carries the id of the rate that is
    // shown.
    interface RateListener {
        fun onClickConditions(rateId: String)

        fun onClickRate(rateId: String, ratePoints: Int)

        fun onClickRateDetails(rateId: String)
    }
}
