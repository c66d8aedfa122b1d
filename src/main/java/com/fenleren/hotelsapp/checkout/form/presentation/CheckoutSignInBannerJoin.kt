/*
 * Click handler that opens the checkout auth flow in Join mode.
 */
package com.fenleren.hotelsapp.checkout.form.presentation

import com.fenleren.hotelsapp.checkout.form.presentation.contract.AuthFlow

internal class CheckoutSignInBannerJoin(private val fragment: CheckoutFragment) : () -> Unit {
    override operator fun invoke() {
        fragment.openAuthFlow(AuthFlow.Join)
    }
}
