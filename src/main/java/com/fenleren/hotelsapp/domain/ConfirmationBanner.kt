/*
 * Turns a banner response into domain banners, wrapping the promotional and third-party banners in
 * Banner only when present and leaving a missing one null.
 */
package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.data.response.ConfirmationBannerResponse

data class ConfirmationBanner(val promotionalBanner: Banner?, val thirdPartyBanner: Banner?) {
    constructor(response: ConfirmationBannerResponse) : this(
        promotionalBanner = response.promotionalBanner?.let { banner ->
            Banner(banner)
        },
        thirdPartyBanner = response.thirdPartyBanner?.let { banner ->
            Banner(banner)
        }
    )
}
