package com.fenleren.hotelsapp.offers.root.presenter.viewmodel

import com.fenleren.hotelsapp.domain.Offer

class OfferViewModel(offer: Offer) {
    val cmsId = offer.cmsId
    val title = offer.title
    val cardSubtitle = offer.cardSubtitle
    val type = offer.type
    val mainImage = offer.mainImage
    val discount = offer.discount
    val rewards = offer.rewards
    /**
     * An offer counts as published only when it has a non-empty detail page URL.
     */
    val isPublished = !offer.detailPageUrl.isNullOrEmpty()
    val countries = offer.countries
    val shortDescription = offer.shortDescription
    val calendarOtherRates = offer.calendarOtherRates
    val minimumNights = offer.minimumNights
    private val pacCode = offer.pacCode
    private val corporateId = offer.corporateId

    /**
     * Throws if there are no countries, or the first country has no cities, or its first city has
     * no hotels.
     */
    val firstHotel get() = countries.first().cities.first().hotels.first()
    // A corporate id takes precedence over a PAC code
    val searchType get() =
        when {
            corporateId.isNullOrEmpty().not() -> "corporateAccount"
            pacCode.isNullOrEmpty().not() -> "pac"
            else -> "lowest"
        }
    /**
     * Follows the same order as searchType, so the returned code always matches the search
     * type, and is null for "lowest".
     */
    val promotionalCode get() =
        when {
            corporateId.isNullOrEmpty().not() -> corporateId
            pacCode.isNullOrEmpty().not() -> pacCode
            else -> null
        }
}
