/*
 * Fetches a hotel's extra attractions content and maps it into the domain model, retrying once in
 * English when the API reports that the hotel is not found for the requested language. Failures
 * from either request, or from mapping, come back as a Left DomainException.
 */
package com.fenleren.hotelsapp.data.repository

import com.fenleren.hotelsapp.common.extensions.isApiProblem
import com.fenleren.hotelsapp.data.api.RadissonApiClient
import com.fenleren.hotelsapp.data.response.AttractionsExtraResponse
import com.fenleren.hotelsapp.domain.AttractionsExtra
import com.fenleren.hotelsapp.domain.exception.ApiProblem
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.exception.InternalException
import com.fenleren.hotelsapp.domain.exception.InternalProblem
import com.fenleren.hotelsapp.domain.repository.AttractionsExtraRepository
import org.funktionale.either.Either

internal class AttractionsExtraRepositoryImpl(
    private val apiClient: RadissonApiClient
) : AttractionsExtraRepository {

    override suspend fun getAttractionsExtra(
        hotelCode: String,
        language: String?
    ): Either<DomainException, AttractionsExtra> {

        // Falls back to the English content when the hotel is not found for the requested language
        val attractionsResponses = apiClient.getAttractionsExtra(hotelCode, language ?: "")
            .left()
            .flatMap { domainException ->
                if (domainException.isApiProblem(ApiProblem.HOTEL_NOT_FOUND) &&
                    language != "app-en-us"
                ) {
                    // There is only one retry, and a failure of this English call is returned
                    // unchanged. A null language is first sent as an empty string, and because
                    // null is not "app-en-us" it also gets this retry.
                    apiClient.getAttractionsExtra(hotelCode, "app-en-us")
                } else {
                    // Any other error, or a not-found already in English, passes through without a
                    // second request.
                    Either.left(domainException)
                }
            }

        return attractionsResponses
            .right()
            .flatMap { response: AttractionsExtraResponse ->
                try {
                    Either.right(AttractionsExtra(response))
                } catch (e: Throwable) {
                    // Exceptions from the AttractionsExtra constructor become a mapping error
                    // instead of reaching the caller.
                    Either.left(InternalException(problem = InternalProblem.MAPPING_ERROR, cause = e))
                }
            }
    }
}
