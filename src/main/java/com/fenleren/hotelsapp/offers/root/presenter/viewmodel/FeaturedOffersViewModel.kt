/*
 * Holds the featured offers' title, description and list for display.
 */
package com.fenleren.hotelsapp.offers.root.presenter.viewmodel

import com.fenleren.hotelsapp.domain.FeaturedOffer
import com.fenleren.hotelsapp.domain.FeaturedOffers

data class FeaturedOffersViewModel (
    val title: String?,
    val description: String?,
    val featuredOffers: List<FeaturedOffer>
) {
    /**
     * Copies the three fields straight from the domain FeaturedOffers without mapping them.
     */
    constructor(featuredOffers: FeaturedOffers) : this(
        featuredOffers.title ,
        featuredOffers.description,
        featuredOffers.featuredOffers
    )

}
