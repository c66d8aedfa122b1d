/*
 * Fetches the reviews summary for a restaurant code through the API client and maps the response
 * into a ReviewsSummary. API failures pass through unchanged as the left side.
 */
package com.fenleren.hotelsapp.data.repository

import com.fenleren.hotelsapp.data.api.RadissonApiClient
import com.fenleren.hotelsapp.data.response.ReviewsSummaryResponse
import com.fenleren.hotelsapp.domain.ReviewsSummary
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.exception.InternalException
import com.fenleren.hotelsapp.domain.exception.InternalProblem
import com.fenleren.hotelsapp.domain.repository.RestaurantReviewsSummaryRepository
import org.funktionale.either.Either

class RestaurantReviewsSummaryRepositoryImpl(private val apiClient: RadissonApiClient) : RestaurantReviewsSummaryRepository {

    suspend override fun getRestaurantReviewsSummary(restaurantCode: String): Either<DomainException, ReviewsSummary> {
        return apiClient.getRestaurantReviewsSummary(restaurantCode)
            .flatMap { response: ReviewsSummaryResponse ->
                try {
                    // The whole response goes to the domain constructor. Any throw it raises is
                    // caught below and reported as an InternalException with MAPPING_ERROR.
                    Either.right(ReviewsSummary(response))
                }
                catch (e: Throwable) {
                    Either.left(InternalException(cause = e, problem = InternalProblem.MAPPING_ERROR))
                }
            }
    }
}
