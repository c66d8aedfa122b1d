/*
 * Carries a promo banner with sign-in and apply-button flags, both false unless set.
 */
package com.fenleren.hotelsapp.confirmation.presentation.model

import com.fenleren.hotelsapp.domain.PromoBanner

data class ConfirmBannerState(
    val authenticated: Boolean = false,
    val banner: PromoBanner,
    val showApplyNowButton: Boolean = false
)
