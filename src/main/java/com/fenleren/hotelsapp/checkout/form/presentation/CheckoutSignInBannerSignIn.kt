/*
 * Click handler that opens the checkout auth flow in SignIn mode.
 */
package com.fenleren.hotelsapp.checkout.form.presentation

import com.fenleren.hotelsapp.checkout.form.presentation.contract.AuthFlow

internal class CheckoutSignInBannerSignIn(private val fragment: CheckoutFragment) : () -> Unit {
    override operator fun invoke() {
        fragment.openAuthFlow(AuthFlow.SignIn)
    }
}
