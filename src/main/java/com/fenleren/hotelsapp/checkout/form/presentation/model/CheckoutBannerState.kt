/*
 * Holds an optional loyalty customer and optional checkout banners; both default to null, so an
 * empty state can be built with no arguments.
 */
package com.fenleren.hotelsapp.checkout.form.presentation.model

import com.fenleren.hotelsapp.domain.CheckoutBanners
import com.fenleren.hotelsapp.domain.LoyaltyCustomer

data class CheckoutBannerState(
    val customer: LoyaltyCustomer? = null,
    val banners: CheckoutBanners? = null,
)
