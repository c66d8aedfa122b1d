/*
 * Defines the shared, serializable shape of an offer, filled by one of three protected
 * constructors from a stored offer entity, a response offer with its enclosing response, or a
 * featured offer entity. Derived properties read the stored fields: the hotel comes from the first
 * nested location, and a non-empty corporate id, otherwise a non-empty PAC code, decides the
 * promotional code and search type.
 */
package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.data.entity.FeaturedOfferEntity
import com.fenleren.hotelsapp.data.entity.OfferEntity
import com.fenleren.hotelsapp.offers.root.data.OffersZimbaResponse
import java.io.Serializable

@Suppress("MemberVisibilityCanBePrivate")
sealed class BaseOffer : Serializable {

    val cmsId: Int
    val type: OfferType
    val title: String
    val cardSubtitle: String?
    val mainImage: ExternalMedia?
    val detailPageUrl: String?
    val countries: List<CountryWithStatesOrCities>
    val regions: List<RegionWithCountries>
    val corporateId: String?
    val pacCode: String?
    val rewards: Boolean
    val minimumNights: Int

    /**
     * Throws NoSuchElementException if there is no country, the first country has no city, or that
     * city has no hotel.
     */
    val hotel: HotelWithBrand
        get() = countries.first().cities.first().hotels.first()

    /**
     * For example, an empty corporate id with pacCode "X1" gives "X1", and both empty or null
     * gives null.
     */
    val promotionalCode: String?
        get() = if (!corporateId.isNullOrEmpty()) {
            corporateId
        } else if (!pacCode.isNullOrEmpty()) {
            pacCode
        } else {
            null
        }

    /**
     * Follows the same precedence as promotionalCode, so both agree on which code is used.
     */
    val searchType: String
        get() = if (!corporateId.isNullOrEmpty()) {
            "corporateAccount"
        } else if (!pacCode.isNullOrEmpty()) {
            "pac"
        } else {
            "lowest"
        }

    protected constructor(offerEntity: OfferEntity) {
        cmsId = offerEntity.cmsId
        type = offerEntity.type
        title = offerEntity.title
        cardSubtitle = offerEntity.cardSubtitle
        mainImage = ExternalMedia(offerEntity.mainImage)
        corporateId = offerEntity.corporateId
        pacCode = offerEntity.pacCode
        countries = offerEntity.countries.map(::CountryWithStatesOrCities)
        regions = offerEntity.regions.map(::RegionWithCountries)
        rewards = offerEntity.rewards
        detailPageUrl = offerEntity.detailPageUrl
        minimumNights = offerEntity.minimumNights
    }

    /**
     * Countries and regions are built by the response for this offer, and a missing minimum night
     * count becomes 0.
     */
    protected constructor(offerEntity: OffersZimbaResponse.ZimbaOffer, response: OffersZimbaResponse) {
        cmsId = offerEntity.cmsId
        type = OfferType.fromCode(offerEntity.type)
        title = offerEntity.title
        cardSubtitle = offerEntity.cardSubtitle
        mainImage = ExternalMedia(offerEntity.mainImage)
        corporateId = offerEntity.corporateId
        pacCode = offerEntity.pacCode
        countries = response.buildCountries(offerEntity)
        regions = response.buildRegions(offerEntity)
        rewards = offerEntity.rewards
        detailPageUrl = offerEntity.detailPageUrl
        minimumNights = offerEntity.minimumNights ?: 0
    }

    /**
     * Unlike the other constructors, this one leaves mainImage null when the entity has no image.
     */
    protected constructor(offer: FeaturedOfferEntity) {
        cmsId = offer.cmsId
        type = offer.type
        title = offer.title
        cardSubtitle = offer.cardSubtitle
        mainImage = offer.mainImage?.let { ExternalMedia(it) }
        detailPageUrl = offer.detailPageUrl
        countries = offer.countries.map(::CountryWithStatesOrCities)
        regions = offer.regions.map(::RegionWithCountries)
        corporateId = offer.corporateId
        pacCode = offer.pacCode
        rewards = offer.rewards
        minimumNights = offer.minimumNights ?: 0
    }
}
