/*
 * Renders a rate's stay summary into an inflated layout: a date range line, a list of nights and a
 * set of condition sections. render is the entry point; it fills the date range, then passes the
 * nights to displayNights and the conditions and raw check-in and check-out times to
 * displayConditions. Each section's container is shown or hidden according to whether its data is
 * present.
 */
package com.fenleren.hotelsapp.checkout.price_summary.presentation.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.to12format
import com.fenleren.hotelsapp.common.extensions.formatPattern
import com.fenleren.hotelsapp.common.extensions.inflateCustomView
import com.fenleren.hotelsapp.common.extensions.labelManager
import com.fenleren.hotelsapp.common.extensions.setHtml
import com.fenleren.hotelsapp.common.view.adapter.RateNightsAdapter
import com.fenleren.hotelsapp.common.view.adapter.RateNightsSaverAdapter
import com.fenleren.hotelsapp.common.view.components.ConditionsViewModel
import com.fenleren.hotelsapp.common.view.components.SpacingItemDecoration
import com.fenleren.hotelsapp.common.view.viewmodel.NightViewModel
import com.fenleren.hotelsapp.common.view.viewmodel.RateConditionsViewModel
import kotlinx.android.synthetic.main.custom_rate_details_conditions_component.view.*
import org.threeten.bp.LocalTime
import org.threeten.bp.format.DateTimeParseException

class RateDetailsComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        // The layout has to be inflated here, before render runs, because the synthetic view
        // references used below look up views in this inflated content.
        inflateCustomView(R.layout.custom_rate_details_conditions_component)
    }

    fun render(
        viewModel: RateConditionsViewModel,
        checkInTime: String?,
        checkoutTime: String?,
        is12TimeFormat: Boolean
    ) {
        // Both dates use the same pattern. The check-out date is the argument of the prToTimeH
        // label, and that label text is appended to the check-in date after one space.
        dateRangeTextView.text = viewModel.checkInDate.formatPattern("LLL dd, yyyy") +
            " " + context.labelManager.getLabel(
            R.string.prToTimeH,
            *arrayOf(viewModel.checkOutDate.formatPattern("LLL dd, yyyy"))
        )

        displayNights(viewModel.nights)

        displayConditions(viewModel.conditions, checkInTime, checkoutTime, is12TimeFormat)
    }

    private fun displayNights(nights: List<NightViewModel>) {

        // One saver night is enough to switch the whole list to the saver adapter and to show the
        // dividers and the saver container. Otherwise the plain adapter is used, with spacing
        // between items.
        val hasSaver = nights.any { it.isSaver }

        rateNightsDividerTop.visibility = if (hasSaver) View.VISIBLE else View.GONE
        rateNightsDividerBottom.visibility = if (hasSaver) View.VISIBLE else View.GONE

        if (hasSaver) {
            rateNightsRecyclerView.adapter = RateNightsSaverAdapter(nights)
            rateNightsDividerTop.visibility = View.VISIBLE
            rateNightsDividerBottom.visibility = View.VISIBLE
            saverContainer.visibility = View.VISIBLE
        } else {
            context?.let {
                // The spacing_item dimension is in pixels and is truncated to a whole number by
                // toInt.
                rateNightsRecyclerView.addItemDecoration(
                    SpacingItemDecoration(
                        it,
                        it.resources.getDimension(R.dimen.spacing_item).toInt()
                    )
                )
            }
            rateNightsRecyclerView.adapter = RateNightsAdapter(nights)
        }
    }

    private fun displayConditions(
        conditions: ConditionsViewModel,
        checkInTime: String?,
        checkoutTime: String?,
        is12TimeFormat: Boolean
    ) {
        // Each text section joins its entries with HTML line breaks, giving one entry per line.
        // The section is hidden when its list is null or empty.
        guaranteeContainer.visibility =
            if (conditions.guaranteePolicies.isNullOrEmpty()) View.GONE else View.VISIBLE
        guaranteePoliciesTextView.setHtml(conditions.guaranteePolicies.joinToString("<br/>"))

        cancellationPoliciesContainer.visibility =
            if (conditions.cancellationPoliciesExtended?.policies.isNullOrEmpty()) View.GONE else View.VISIBLE
        cancellationPoliciesTextView.setHtml(
            conditions.cancellationPoliciesExtended?.policies?.joinToString(
                "<br/>"
            )
        )

        featuresContainer.visibility = if (conditions.features.isNullOrEmpty()) View.GONE else View.VISIBLE
        featuresTextView.setHtml(conditions.features?.joinToString("<br/>").orEmpty())

        instructionsContainer.visibility =
            if (conditions.instructions.isNullOrEmpty()) View.GONE else View.VISIBLE
        instructionsTextView.setHtml(conditions.instructions?.joinToString("<br/>").orEmpty())

        // Visibility is set before parsing so that the catch below can override it. In 12-hour
        // mode, a non-blank time that LocalTime.parse rejects, such as "3pm", hides the container.
        // When is12TimeFormat is false, the string is shown as given, without parsing.
        checkInDateContainer.visibility = if (checkInTime.isNullOrBlank()) View.GONE else View.VISIBLE
        try {
            checkInDateTextView.text = checkInTime?.let {
                if (is12TimeFormat)
                    LocalTime.parse(checkInTime).to12format()
                else checkInTime
            }
        } catch (e: DateTimeParseException) {
            checkInDateContainer.visibility = View.GONE
        }

        // This follows the same rules as check-in. A null or blank time hides the container, and a
        // parse failure in 12-hour mode hides it too.
        checkOutDateContainer.visibility =
            if (checkoutTime.isNullOrBlank()) View.GONE else View.VISIBLE
        try {
            checkOutDateTextView.text = checkoutTime?.let {
                if (is12TimeFormat)
                    LocalTime.parse(checkoutTime).to12format()
                else checkoutTime
            }
        } catch (e: DateTimeParseException) {
            checkOutDateContainer.visibility = View.GONE
        }
    }
}
