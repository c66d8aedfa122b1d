/*
 * Fetches a hotel's review summary from the API client and converts it into the domain
 * ReviewsSummary. If the first request fails with HOTEL_NOT_FOUND, a second request is made with
 * "app-en-us". Other errors are returned unchanged. A throw while building ReviewsSummary becomes
 * an InternalException with MAPPING_ERROR.
 */
package com.fenleren.hotelsapp.data.repository

import com.fenleren.hotelsapp.common.extensions.isApiProblem
import com.fenleren.hotelsapp.data.api.RadissonApiClient
import com.fenleren.hotelsapp.domain.ReviewsSummary
import com.fenleren.hotelsapp.domain.exception.ApiProblem
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.exception.InternalException
import com.fenleren.hotelsapp.domain.exception.InternalProblem
import com.fenleren.hotelsapp.domain.repository.ReviewsSummaryRepository

import org.funktionale.either.Either

class HotelReviewsSummaryRepositoryImpl(private val apiClient: RadissonApiClient) : ReviewsSummaryRepository {

    override suspend fun getReviewsSummary(hotelCode: String, language: String?): Either<DomainException, ReviewsSummary> {
        // A null language is sent as an empty string.
        return apiClient.getReviewsSummary(hotelCode, language ?: "")
            .recoverWith {
                // Fall back to the default language when the hotel is unknown for the requested one
                if (it.isApiProblem(ApiProblem.HOTEL_NOT_FOUND) && language != "app-en-us") {
                    // Whatever this call returns, success or error, becomes the result of the
                    // recovery step.
                    apiClient.getReviewsSummary(hotelCode, "app-en-us")
                } else {
                    Either.left(it)
                }
            }.flatMap {
                try {
                    // Mapping is reached only with a successful response, whether from the first
                    // call or the fallback.
                    Either.right(ReviewsSummary(it))
                } catch (mappingError: Throwable) {
                    Either.left(InternalException(problem = InternalProblem.MAPPING_ERROR, cause = mappingError))
                }
            }
    }
}
