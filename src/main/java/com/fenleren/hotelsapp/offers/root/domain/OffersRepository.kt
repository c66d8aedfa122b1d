/*
 * Declares the suspending data source for offers: filtered offer lists, single offers by id or
 * path, filter regions, restaurant offers per hotel, featured offers and category types. Each call
 * reports failure as a DomainException on the Left side of its Either.
 */
package com.fenleren.hotelsapp.offers.root.domain

import com.fenleren.hotelsapp.domain.FeaturedOffer
import com.fenleren.hotelsapp.domain.FeaturedOffers
import com.fenleren.hotelsapp.domain.FullOffer
import com.fenleren.hotelsapp.domain.HotelType
import com.fenleren.hotelsapp.domain.Offer
import com.fenleren.hotelsapp.domain.OfferFilterRegion
import com.fenleren.hotelsapp.domain.OffersInput
import com.fenleren.hotelsapp.domain.exception.DomainException

import org.funktionale.either.Either

interface OffersRepository {
    suspend fun getOffers(offersInput: OffersInput): Either<DomainException, List<FullOffer>>
    suspend fun getOfferForPath(path: String): Either<DomainException, Offer>
    suspend fun getSingleOffer(offerId: Int): Either<DomainException, FullOffer>
    suspend fun getRegions(): Either<DomainException, List<OfferFilterRegion>>
    /**
     * The language defaults to null, so callers may pass only the hotel code.
     */
    suspend fun getRestaurantOffers(
        hotelCode: String,
        language: String? = null
    ): Either<DomainException, List<FeaturedOffer>>
    /**
     * The location is nullable; the featured-offers interactor passes a country or null.
     */
    suspend fun getFeaturedOffers(currentGeoLocation: String?): Either<DomainException, FeaturedOffers>
    suspend fun getCategoryTypes(): Either<DomainException, List<HotelType>>
}
