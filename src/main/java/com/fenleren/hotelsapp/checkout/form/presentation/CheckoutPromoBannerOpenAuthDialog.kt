/*
 * Click handler that asks the fragment's state model to open the auth dialog.
 */
package com.fenleren.hotelsapp.checkout.form.presentation

internal class CheckoutPromoBannerOpenAuthDialog(private val fragment: CheckoutFragment) : () -> Unit {
    override operator fun invoke() {
        fragment.stateModel.openAuthDialog()
    }
}
