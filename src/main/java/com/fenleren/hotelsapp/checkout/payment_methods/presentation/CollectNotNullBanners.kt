/*
 * Suspends while collecting banner states, handing each to the given fragment through
 * BannerStateCollector, which skips nulls.
 */
package com.fenleren.hotelsapp.checkout.payment_methods.presentation

import com.fenleren.hotelsapp.checkout.form.presentation.model.CheckoutBannerState
import kotlinx.coroutines.flow.Flow

internal suspend fun Flow<CheckoutBannerState?>.collectNotNullBanners(fragment: PaymentMethodsFragment) {
    collect(BannerStateCollector(fragment))
}
