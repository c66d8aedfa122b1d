/*
 * Carries two optional banners, either of which may be null.
 */
package com.fenleren.hotelsapp.data.response

data class CheckoutBannersResponse(
    val fnboBannerA: FnboBannerEntity?,
    val fnboBannerB: FnboBannerEntity?
)
