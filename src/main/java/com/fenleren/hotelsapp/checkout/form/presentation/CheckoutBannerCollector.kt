/*
 * Flow collector that renders banner states on the checkout fragment.
 */
package com.fenleren.hotelsapp.checkout.form.presentation

import com.fenleren.hotelsapp.checkout.form.presentation.model.CheckoutBannerState

import kotlinx.coroutines.flow.FlowCollector

class CheckoutBannerCollector(
    private val fragment: CheckoutFragment,
) : FlowCollector<CheckoutBannerState?> {
    override suspend fun emit(value: CheckoutBannerState?) {
        // Null emissions are dropped, so renderBanners only ever receives a non-null state.
        value?.let(block = fragment::renderBanners)
    }
}
