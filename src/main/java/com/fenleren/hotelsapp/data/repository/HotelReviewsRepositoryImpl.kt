/*
 * Loads one page of reviews for a hotel from the API client and turns the response into the domain
 * Reviews type inside an Either. Client errors are kept as the left side. A throw from the Reviews
 * constructor is turned into an InternalException tagged MAPPING_ERROR.
 */
package com.fenleren.hotelsapp.data.repository

import com.fenleren.hotelsapp.data.api.RadissonApiClient
import com.fenleren.hotelsapp.domain.RatingSort
import com.fenleren.hotelsapp.domain.Reviews
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.exception.InternalException
import com.fenleren.hotelsapp.domain.exception.InternalProblem
import com.fenleren.hotelsapp.domain.repository.ReviewsRepository

import org.funktionale.either.Either

class HotelReviewsRepositoryImpl(private val apiClient: RadissonApiClient) : ReviewsRepository {

    /**
     * offset and limit may be null and are passed to the client exactly as received, together with
     * sortBy.
     */
    override suspend fun getReviews(
        hotelCode: String,
        language: String,
        sortBy: RatingSort,
        offset: Int?,
        limit: Int?
    ): Either<DomainException, Reviews> {
        // Unlike the summary and extra lookups, there is no fallback to another language.
        return apiClient.getReviews(hotelCode, language, sortBy, offset, limit).flatMap {
            try {
                // The catch covers only building Reviews from a successful response, not the
                // network call itself.
                Either.right(Reviews(it))
            } catch (exception: Throwable) { // Mapping error
                Either.left(InternalException(problem = InternalProblem.MAPPING_ERROR, cause = exception))
            }
        }
    }
}
