package com.fenleren.hotelsapp.checkout.form.presentation

import androidx.compose.runtime.Composable

import com.fenleren.hotelsapp.checkout.form.presentation.model.CheckoutBannerState

/**
 * Promo banner whose first action opens FNBO and second opens the auth dialog.
 */
internal class CheckoutPromoBannerContent(
    private val bannerState: CheckoutBannerState,
    private val fragment: CheckoutFragment,
) {
    @Composable
    operator fun invoke() {
        // The two actions are positional; swapping them swaps the banner's buttons.
        PromoBannerContent(
            bannerState,
            CheckoutPromoBannerOpenFnbo(fragment),
            CheckoutPromoBannerOpenAuthDialog(fragment),
        )
    }
}
