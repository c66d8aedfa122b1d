/*
 * Composes the promo banner for one state, wiring its apply action to the activity's card flow and
 * its auth-dialog action to the presenter. A new instance is built on each render, so it always
 * holds the state passed in at that time.
 */
package com.fenleren.hotelsapp.confirmation.presentation

import androidx.compose.runtime.Composable
import com.fenleren.hotelsapp.confirmation.presentation.components.ConfirmPromoBannerContent
import com.fenleren.hotelsapp.confirmation.presentation.model.ConfirmBannerState

internal class ConfirmationActivityRenderPromotionalFnboBanner(
    private val state: ConfirmBannerState,
    private val activity: ConfirmationActivity
) {
    @Composable
    fun content() {
        ConfirmPromoBannerContent(
            state = state,
            onApplyClicked = ConfirmationActivityRenderPromotionalFnboBannerOpenFlow(activity),
            onAuthDialog = ConfirmationActivityRenderPromotionalFnboBannerAuthDialog(activity)
        )
    }
}
