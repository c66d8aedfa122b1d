/*
 * Carries a promotional banner and a third-party banner, each nullable.
 */
package com.fenleren.hotelsapp.data.response

import com.fenleren.hotelsapp.data.entity.BannerEntity

data class ConfirmationBannerResponse(
    val promotionalBanner: BannerEntity?,
    val thirdPartyBanner: BannerEntity?
)
