/*
 * Callback object that asks the presenter to open the auth dialog when invoked.
 */
package com.fenleren.hotelsapp.confirmation.presentation

internal class ConfirmationActivityRenderPromotionalFnboBannerAuthDialog(
    private val activity: ConfirmationActivity
) : () -> Unit {
    override fun invoke() {
        activity.presenter.openAuthDialog()
    }
}
