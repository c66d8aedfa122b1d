/*
 * Click handler that starts the FNBO flow on the checkout fragment.
 */
package com.fenleren.hotelsapp.checkout.form.presentation

internal class CheckoutPromoBannerOpenFnbo(private val fragment: CheckoutFragment) : () -> Unit {
    override operator fun invoke() {
        fragment.openFNBOFlow()
    }
}
