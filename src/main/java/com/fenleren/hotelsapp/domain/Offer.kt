/*
 * Builds an Offer from either an OfferEntity or a Zimba offer within its OffersZimbaResponse. Each
 * path hands the source to BaseOffer first, then copies categories, discount, description and
 * brands. total comes from the count passed in or from the response.
 */
package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.data.entity.OfferEntity
import com.fenleren.hotelsapp.domain.exception.InternalException
import com.fenleren.hotelsapp.offers.root.data.OffersZimbaResponse
import java.io.Serializable

open class Offer : BaseOffer, Serializable {
    val categories: List<String>
    val discount: String?
    val calendarOtherRates: Boolean
    val shortDescription: String?
    val brands: List<BrandType>
    val total: Int?

    constructor(offerEntity: OfferEntity, totalOffers: Int?) : super(offerEntity) {
        categories = offerEntity.categories
        discount = offerEntity.discount
        calendarOtherRates = offerEntity.calendarOtherRates
        shortDescription = offerEntity.shortDescription
        // Null brand entries become BrandType.DEFAULT, so the list keeps its length.
        brands = offerEntity.brands.map { it ?: BrandType.DEFAULT }
        total = totalOffers
    }

    @Throws(InternalException::class)
    constructor(
        offerEntity: OffersZimbaResponse.ZimbaOffer,
        response: OffersZimbaResponse
    ) : super(offerEntity, response) {
        categories = offerEntity.categories
        discount = offerEntity.discount
        calendarOtherRates = offerEntity.calendarOtherRates
        shortDescription = offerEntity.shortDescription
        // A missing brand list gives an empty list. Otherwise each name is mapped through
        // BrandType.get.
        brands = offerEntity.brands?.map { BrandType.get(it) }.orEmpty()
        total = response.total
    }
}
