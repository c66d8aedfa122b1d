/*
 * Checkout banners mapped from the server response, and each banner may be absent.
 */
package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.data.response.CheckoutBannersResponse

data class CheckoutBanners(
    val joinApplyBanner: JoinApplyBanner?,
    val promoBanner: PromoBanner?,
) {
    /**
     * A missing banner field in the response stays null instead of being wrapped.
     */
    constructor(response: CheckoutBannersResponse) : this(
        joinApplyBanner = response.fnboBannerA?.let { JoinApplyBanner(it) },
        promoBanner = response.fnboBannerB?.let { PromoBanner(it) }
    )
}
