/*
 * Shows the checkout price summary screen from the rate details and price summary passed as
 * navigation arguments. The fragment injects its presenter with itself as the view and binds to it
 * once the view exists. The three-argument render then fills both custom views.
 */
package com.fenleren.hotelsapp.checkout.price_summary.presentation

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs

import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.checkout.price_summary.presentation.custom.PriceSummaryCheckoutView
import com.fenleren.hotelsapp.checkout.price_summary.presentation.custom.RateDetailsComponent
import com.fenleren.hotelsapp.common.extensions.bindWithPresenter

import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class PriceSummaryFragment : Fragment(R.layout.price_summary_fragment), RateDetailsView {
    /**
     * Lazily builds the arguments from the fragment's arguments Bundle through
     * PriceSummaryFragmentArgs.fromBundle, so a missing argument throws on first access.
     */
    val args: PriceSummaryFragmentArgs by navArgs()
    val presenter: RateDetailsPresenter by inject { parametersOf(this) }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindWithPresenter(presenter)
    }

    override fun render() = Unit

    /**
     * Uses requireView, so this throws if called before the view is created or after it is
     * destroyed.
     */
    override fun render(checkInTime: String?, checkoutTime: String?, is12TimeFormat: Boolean) {
        requireView().findViewById<RateDetailsComponent>(R.id.checkoutRateDetails).render(
            args.rateDetails,
            checkInTime,
            checkoutTime,
            is12TimeFormat
        )
        requireView().findViewById<PriceSummaryCheckoutView>(R.id.checkoutPriceSummary)
            .render(args.priceSummary)
    }
}
