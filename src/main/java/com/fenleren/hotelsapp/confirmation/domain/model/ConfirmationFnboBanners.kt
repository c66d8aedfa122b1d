/*
 * Maps a banners response into the domain model, wrapping its optional banner in a PromoBanner and
 * keeping null when the response has none.
 */
package com.fenleren.hotelsapp.confirmation.domain.model

import com.fenleren.hotelsapp.confirmation.data.model.ConfirmationFnboBannersResponse
import com.fenleren.hotelsapp.domain.PromoBanner

data class ConfirmationFnboBanners(
    val banner: PromoBanner?
) {
    constructor(response: ConfirmationFnboBannersResponse) : this(
        banner = response.banner?.let { PromoBanner(it) }
    )
}
