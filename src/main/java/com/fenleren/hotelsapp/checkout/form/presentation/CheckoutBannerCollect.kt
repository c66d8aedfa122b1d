/*
 * Collects a stream of nullable banner states, forwarding each emission to a
 * CheckoutBannerCollector bound to the fragment.
 */
package com.fenleren.hotelsapp.checkout.form.presentation

import com.fenleren.hotelsapp.checkout.form.presentation.model.CheckoutBannerState

import kotlinx.coroutines.flow.Flow

class CheckoutBannerCollect(
    private val flow: Flow<CheckoutBannerState?>,
    private val fragment: CheckoutFragment,
) {
    suspend operator fun invoke() {
        // collect suspends until the flow completes or the calling coroutine is cancelled.
        flow.collect(collector = CheckoutBannerCollector(fragment))
    }
}
