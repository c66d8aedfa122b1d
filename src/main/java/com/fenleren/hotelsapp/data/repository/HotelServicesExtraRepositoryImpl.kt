/*
 * Fetches a hotel's extra services through the API client and maps the response to the domain
 * model. If the hotel is not found in the requested language, it retries once in English. Every
 * failure comes back as a left DomainException.
 */
package com.fenleren.hotelsapp.data.repository

import com.fenleren.hotelsapp.common.extensions.isApiProblem
import com.fenleren.hotelsapp.data.api.RadissonApiClient
import com.fenleren.hotelsapp.data.response.ServicesExtraResponse
import com.fenleren.hotelsapp.domain.ServicesExtra
import com.fenleren.hotelsapp.domain.exception.ApiProblem
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.exception.InternalException
import com.fenleren.hotelsapp.domain.exception.InternalProblem
import com.fenleren.hotelsapp.domain.repository.ServicesExtraRepository
import org.funktionale.either.Either

/**
 * @see ServicesExtraRepository
 */
class HotelServicesExtraRepositoryImpl(private val apiClient: RadissonApiClient) :
        ServicesExtraRepository {

    /**
     * @see ServicesExtraRepository.getServicesExtra
     */
    override suspend fun getServicesExtra(hotelCode: String, language: String?):
            Either<DomainException, ServicesExtra> {
        // A null language is sent as an empty string.
        return apiClient.getServicesExtra(hotelCode, language ?: "")
                .recoverWith { exception ->
                    //Return english version if response is Hotel not found error
                    if (exception.isApiProblem(ApiProblem.HOTEL_NOT_FOUND)
                            && language != "app-en-us") {
                        // The language check avoids sending the same English request twice, and a
                        // null language still qualifies. The retry's result, success or failure,
                        // is passed on without further recovery.
                        apiClient.getServicesExtra(hotelCode, "app-en-us")
                    } else {
                        Either.left(exception)
                    }
                }
                .flatMap {
                    try {
                        // The constructor may throw on unexpected response data, so any Throwable
                        // becomes a MAPPING_ERROR instead of escaping the suspend call.
                        Either.right(ServicesExtra(it))
                    } catch (e: Throwable) {
                        Either.left(InternalException(problem = InternalProblem.MAPPING_ERROR,
                                cause = e))
                    }
                }
    }
}
