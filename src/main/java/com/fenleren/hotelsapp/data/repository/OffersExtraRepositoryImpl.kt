/*
 * Fetches extra offer data for a hotel from the API client and wraps a successful result in
 * OffersExtra. If the requested language fails with a hotel-not-found problem, it retries once in
 * a fixed default language. Any other failure stays on the left side of Either.
 */
package com.fenleren.hotelsapp.data.repository

import com.fenleren.hotelsapp.common.extensions.isApiProblem
import com.fenleren.hotelsapp.data.api.RadissonApiClient
import com.fenleren.hotelsapp.domain.OffersExtra
import com.fenleren.hotelsapp.domain.exception.ApiProblem
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.repository.OffersExtraRepository
import org.funktionale.either.Either

/**
 * Language code used for the single fallback request.
 */
private const val APP_EN_US = "app-en-us"

class OffersExtraRepositoryImpl constructor(
    private val apiClient: RadissonApiClient
) : OffersExtraRepository {
    /**
     * A null language is sent as an empty string, and because null never equals APP_EN_US, a
     * not-found result for it still triggers the fallback.
     */
    override suspend fun getOffersExtra(hotelCode: String, language: String?): Either<DomainException, OffersExtra> =
        apiClient.getOffersExtra(hotelCode = hotelCode, language = language.orEmpty())
            .recoverWith { error ->
                // Fall back to the default language when the hotel is not found for the requested one
                if (error.isApiProblem(ApiProblem.HOTEL_NOT_FOUND) && language != APP_EN_US) {
                    // This retry's result, success or failure, replaces the original error, and it
                    // is not retried again.
                    apiClient.getOffersExtra(hotelCode = hotelCode, language = APP_EN_US)
                } else {
                    Either.left(error)
                }
            }.map { OffersExtra(it) }
}
