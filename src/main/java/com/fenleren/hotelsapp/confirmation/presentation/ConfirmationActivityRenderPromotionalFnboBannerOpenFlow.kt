/*
 * Callback object that starts the activity's card flow each time it is invoked.
 */
package com.fenleren.hotelsapp.confirmation.presentation

internal class ConfirmationActivityRenderPromotionalFnboBannerOpenFlow(
    private val activity: ConfirmationActivity
) : () -> Unit {
    override fun invoke() {
        activity.openFNBOFlow()
    }
}
