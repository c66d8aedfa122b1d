/*
 * Renders the checkout promo banner and chooses between join and FNBO banners from the customer's
 * card status.
 */
package com.fenleren.hotelsapp.checkout.form.presentation

import com.google.accompanist.pager.ExperimentalPagerApi
import androidx.compose.runtime.Composable
import com.fenleren.hotelsapp.checkout.form.presentation.model.CheckoutBannerState
import com.fenleren.hotelsapp.checkout.components.CheckoutJoinBanner
import com.fenleren.hotelsapp.common.composables.fnbo.FnboPromoBanner
internal class CheckoutPromoBannerContent(
    private val bannerState: CheckoutBannerState,
    private val fragment: CheckoutFragment,
) {
    @Composable
    operator fun invoke() {
        // The FNBO opener is the Apply handler and the auth-dialog opener is the guest handler.
        PromoBannerContent(
            bannerState,
            CheckoutPromoBannerOpenFnbo(fragment),
            CheckoutPromoBannerOpenAuthDialog(fragment),
        )
    }
}

/**
 * Branches on isHasFNBOCard. When the customer or the flag is null, the else branch treats the
 * user as a guest. A missing banner in any branch renders nothing.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun PromoBannerContent(
    bannerState: CheckoutBannerState,
    onApplyClicked: () -> Unit,
    onAuthPopup: () -> Unit
) = when (bannerState.customer?.isHasFNBOCard) {
    // non-fnbo
    false -> {
        // Non-cardholders who are known customers apply straight into the FNBO flow.
        bannerState.banners?.joinApplyBanner?.let {
            CheckoutJoinBanner(banner = it, onApplyClicked = onApplyClicked)
        }
    }
    // fnbo cardholder
    true -> {
        bannerState.banners?.promoBanner?.let {
            FnboPromoBanner(banner = it)
        }
    }
    // guest
    else -> {
        // Guests get the same join banner, but tapping it opens the auth popup instead of
        // applying.
        bannerState.banners?.joinApplyBanner?.let {
            CheckoutJoinBanner(
                banner = it,
                onApplyClicked = onAuthPopup
            )
        }
    }
}
