/*
 * Fetches a hotel's extra review data from the API client and converts it into the domain
 * ReviewsExtra. If the first request fails with HOTEL_NOT_FOUND, a second request is made with
 * "app-en-us". Any other error passes through unchanged. Whichever response succeeds is then
 * mapped, and a throw during mapping becomes an InternalException with MAPPING_ERROR.
 */
package com.fenleren.hotelsapp.data.repository

import com.fenleren.hotelsapp.common.extensions.isApiProblem
import com.fenleren.hotelsapp.data.api.RadissonApiClient
import com.fenleren.hotelsapp.domain.ReviewsExtra
import com.fenleren.hotelsapp.domain.exception.ApiProblem
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.exception.InternalException
import com.fenleren.hotelsapp.domain.exception.InternalProblem
import com.fenleren.hotelsapp.domain.repository.ReviewsExtraRepository

import org.funktionale.either.Either

class HotelReviewsExtraRepositoryImpl(private val apiClient: RadissonApiClient) : ReviewsExtraRepository {

    override suspend fun getReviewsExtra(hotelCode: String, language: String?): Either<DomainException, ReviewsExtra> {
        // A null language is sent as an empty string.
        return apiClient.getReviewsExtra(hotelCode, language ?: "")
            .recoverWith {
                // Fall back to the default language when the hotel is unknown for the requested one
                if (it.isApiProblem(ApiProblem.HOTEL_NOT_FOUND) && language != "app-en-us") {
                    // An error from this second call is returned as is and is not retried again.
                    apiClient.getReviewsExtra(hotelCode, "app-en-us")
                } else {
                    Either.left(it)
                }
            }.flatMap {
                try {
                    // Only a successful response from the first call or the fallback call reaches
                    // this mapping.
                    Either.right(ReviewsExtra(it))
                } catch (mappingError: Throwable) {
                    Either.left(InternalException(problem = InternalProblem.MAPPING_ERROR, cause = mappingError))
                }
            }
    }
}
