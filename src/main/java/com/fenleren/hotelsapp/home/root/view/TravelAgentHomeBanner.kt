/*
 * Builds a home banner that greets a loyalty customer and offers two tappable rows, one for the
 * account and one for agent deals. Construction inflates the layout, sets the greeting, wires each
 * row's click to a replaceable callback and labels both rows. render then fills in the name, tier
 * and points, and shows the deals row only when the customer allows it.
 */
package com.fenleren.hotelsapp.home.root.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.extensions.getLabelManager
import com.fenleren.hotelsapp.common.extensions.inflateCustomView
import com.fenleren.hotelsapp.home.root.presenter.viewmodel.LoyaltyCustomerViewModel
import kotlinx.android.synthetic.main.custom_user_agent_home_banner.view.*

class TravelAgentHomeBanner @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    init {
        inflateCustomView(R.layout.custom_user_agent_home_banner)
        uhbWelcome.text = context.getLabelManager().getLabel(R.string.appHomeWelcome) + " "

        // The listener lambdas read these callback properties only when a row is tapped. So they
        // pick up callbacks assigned after construction, even though the properties are declared
        // and initialized after this init block.
        uhbMyAccount.setOnClickListener { onMyAccountClicked() }
        uhbTravelAgent.setOnClickListener { onTravelAgentClicked() }
        uhbMyAccount.render(
            title = R.string.appHomeMyAccount,
            startIcon = R.drawable.ic_user_home_banner_account,
        )
        uhbTravelAgent.render(
            title = R.string.appHomeAgentDeals,
            startIcon = R.drawable.ic_user_home_banner_deals,
        )
    }

    var onMyAccountClicked: () -> Unit = {}
    var onTravelAgentClicked: () -> Unit = {}

    fun render(customer: LoyaltyCustomerViewModel) {
        uhbUserTv.text = "${customer.firstName} ${customer.lastName}"
        uhbTierTv.text = customer.tier.name
        uhbPointsTv.text =
            "${customer.points} ${context.getLabelManager().getLabel(R.string.points)}"
        uhbTravelAgent.isVisible = customer.showDealsLink
    }
}
