/*
 * Shows the promo banner the same way for every user and changes only what the apply button does:
 * signed-in users go to onApplyClicked, others to onAuthDialog.
 */
package com.fenleren.hotelsapp.confirmation.presentation.components

import com.google.accompanist.pager.ExperimentalPagerApi
import androidx.compose.runtime.Composable
import com.fenleren.hotelsapp.common.composables.fnbo.FnboPromoBanner
import com.fenleren.hotelsapp.confirmation.presentation.model.ConfirmBannerState

@OptIn(ExperimentalPagerApi::class)
@Composable
fun ConfirmPromoBannerContent(state: ConfirmBannerState, onApplyClicked: () -> Unit, onAuthDialog: () -> Unit) {
    when {
        state.authenticated -> {
            FnboPromoBanner(
                banner = state.banner,
                showApplyNowButton = state.showApplyNowButton,
                onApplyClicked = { onApplyClicked() }
            )
        }
        // Covers every case the first branch does not, so the when always shows a banner.
        state.authenticated.not() -> {
            FnboPromoBanner(
                banner = state.banner,
                showApplyNowButton = state.showApplyNowButton,
                onApplyClicked = { onAuthDialog() }
            )
        }
    }
}
