/*
 * Combines a campaign, the offer it points to and its hero link, then routes a tap on the
 * campaign. The response constructor first picks the extended campaign for the current
 * geolocation; the campaign constructor then matches its offer code against the offer list and
 * wraps the link.
 */
package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.common.Router
import com.fenleren.hotelsapp.common.completeUrl
import com.fenleren.hotelsapp.data.response.CampaignExtended
import com.fenleren.hotelsapp.data.response.HomeResponse
import com.fenleren.hotelsapp.deeplinks.domain.DeepLink
import com.fenleren.hotelsapp.deeplinks.domain.DeepLinkRouter
import com.fenleren.hotelsapp.domain.exception.InternalException
import com.fenleren.hotelsapp.offers.root.data.OffersZimbaResponse

data class Home(
    val campaign: Campaign,
    val fullOffer: FullOffer?,
    val heroLink: HeroLink?
) {

    /**
     * fullOffer stays null when no offer's cmsId equals offerCode, the first match wins, and
     * openInWebView defaults to false when absent.
     */
    @Throws(InternalException::class)
    constructor(campaign: CampaignExtended, fullOffer: OffersZimbaResponse) : this(
        Campaign(campaign),
        fullOffer.offers.find { it.cmsId == campaign.offerCode }?.let { FullOffer(it, fullOffer) },
        campaign.link?.let { HeroLink(it, campaign.openInWebView ?: false) }
    )

    @Throws(InternalException::class)
    constructor(
        response: HomeResponse,
        fullOffer: OffersZimbaResponse,
        currentGeoLocation: String?
    ) : this(response.getCampaignExtended(currentGeoLocation), fullOffer)

    fun navigateToCampaign(router: Router, deepLinkRouter: DeepLinkRouter, deeplinkBuilder: (String) -> DeepLink?): Unit? {
        // An offer takes precedence over the hero link; the result is null only when neither
        // exists, letting callers tell that nothing was opened.
        return if (fullOffer != null) {
            fullOffer.open(router)
            Unit
        } else {
            heroLink?.let {
                if (it.openInWebView) {
                    router.navigateToCommonWebViewActivity(it.link)
                } else {
                    val deepLink = deeplinkBuilder(it.link)
                    if (deepLink == null) {
                        router.navigateToBrowser(completeUrl(url = it.link))
                    } else {
                        deepLink.open(deepLinkRouter)
                    }
                }
                Unit
            }
        }
    }
}
