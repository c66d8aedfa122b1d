/*
 * Fetches ratings for a list of hotel identifiers, returning either a DomainException or
 * HotelRating values.
 */
package com.fenleren.hotelsapp.domain.repository

import com.fenleren.hotelsapp.domain.HotelRating
import com.fenleren.hotelsapp.domain.exception.DomainException
import org.funktionale.either.Either

interface HotelsRatingRepository {

    suspend fun getHotelsRating(hotels: List<String>): Either<DomainException, List<HotelRating>>
}
