/*
 * Featured offer that adds reservation start and end dates to BaseOffer. It is built either from a
 * stored entity or from a Zimba offer together with the whole response it came in. Both
 * constructors let the superclass copy the shared fields first, then parse the two ISO date
 * strings into LocalDate.
 */
package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.common.parseIsoDate
import com.fenleren.hotelsapp.data.entity.FeaturedOfferEntity
import com.fenleren.hotelsapp.offers.root.data.OffersZimbaResponse

import org.threeten.bp.LocalDate

class FeaturedOffer : BaseOffer {

    val reservationStartDate: LocalDate
    val reservationEndDate: LocalDate

    constructor(offer: FeaturedOfferEntity) : super(offer){
        reservationStartDate = parseIsoDate(offer.reservationStartDate)
        reservationEndDate = parseIsoDate(offer.reservationEndDate)
    }

    constructor(offerEntity: OffersZimbaResponse.ZimbaOffer, response: OffersZimbaResponse) : super(offerEntity, response) {
        reservationStartDate = parseIsoDate(offerEntity.reservationStartDate)
        reservationEndDate = parseIsoDate(offerEntity.reservationEndDate)
    }

    /**
     * A null URL and an empty URL both count as unpublished, so only a non-empty detail page URL
     * returns true.
     */
    fun isPublished() = detailPageUrl?.isNotEmpty() ?: false

}
