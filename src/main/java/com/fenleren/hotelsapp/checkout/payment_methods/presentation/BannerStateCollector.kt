/*
 * Forwards each banner state from a flow to the fragment's instant-credit banner rendering.
 */
package com.fenleren.hotelsapp.checkout.payment_methods.presentation

import com.fenleren.hotelsapp.checkout.form.presentation.model.CheckoutBannerState
import kotlinx.coroutines.flow.FlowCollector

class BannerStateCollector(
    private val fragment: PaymentMethodsFragment
) : FlowCollector<CheckoutBannerState?> {

    override suspend fun emit(value: CheckoutBannerState?) {
        // Null states are ignored, and a missing customer passes null for the card flag.
        value?.let {
            fragment.renderInstantCreditBanner(it.banners != null, it.customer?.isHasFNBOCard)
        }
    }

}
