/*
 * Fetches ratings for the given hotel identifiers and maps each assessment entry to a HotelRating,
 * returning either the full list or a DomainException.
 */
package com.fenleren.hotelsapp.data.repository

import com.fenleren.hotelsapp.data.api.RadissonApiClient
import com.fenleren.hotelsapp.domain.HotelRating
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.exception.InternalException
import com.fenleren.hotelsapp.domain.exception.InternalProblem
import com.fenleren.hotelsapp.domain.repository.HotelsRatingRepository
import org.funktionale.either.Either

/**
 * @see HotelsRatingRepository
 */
class HotelsRatingRepositoryImpl(private val apiClient: RadissonApiClient) : HotelsRatingRepository {

    /**
     * @see HotelsRatingRepository.getHotelsRating
     */
    override suspend fun getHotelsRating(hotels: List<String>): Either<DomainException, List<HotelRating>> {
        return apiClient.getHotelsRatings(hotels)
            .flatMap {
                // The labelled return makes the try expression the flatMap result. A throw from
                // any one entry discards all ratings.
                return@flatMap try {
                    Either.right(it.hotels.map { hotelAssessmentInfo ->
                        HotelRating(hotelAssessmentInfo)
                    })
                } catch (t: Throwable) {
                    Either.left(InternalException(problem = InternalProblem.MAPPING_ERROR, cause = t))
                }
        }
    }
}
