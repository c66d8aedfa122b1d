/*
 * Fetches a hotel's map extras and maps them to a MapExtra, returning a DomainException on
 * failure. Errors pass through the left projection, where one retry in "app-en-us" may replace
 * them, and successes pass through the right projection, where a thrown mapping exception becomes
 * an InternalException with MAPPING_ERROR.
 */
package com.fenleren.hotelsapp.data.repository

import com.fenleren.hotelsapp.common.extensions.isApiProblem
import com.fenleren.hotelsapp.data.api.RadissonApiClient
import com.fenleren.hotelsapp.domain.MapExtra
import com.fenleren.hotelsapp.domain.exception.ApiProblem
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.exception.InternalException
import com.fenleren.hotelsapp.domain.exception.InternalProblem
import com.fenleren.hotelsapp.domain.repository.MapExtraRepository
import org.funktionale.either.Either

class MapExtraRepositoryImpl(private val apiClient: RadissonApiClient) : MapExtraRepository {

    override suspend fun getMapExtra(
        hotelCode: String,
        language: String?
    ): Either<DomainException, MapExtra> {
        // A null language is sent to the API as an empty string.
        return apiClient.getMapExtras(hotelCode, language ?: "")
            .left()
            .flatMap { e ->
                // Retry with the default language when the hotel isn't found for the requested one
                if (e.isApiProblem(ApiProblem.HOTEL_NOT_FOUND) && language != "app-en-us") {
                    apiClient.getMapExtras(hotelCode, "app-en-us")
                } else {
                    Either.left(e)
                }
            }.right()
            .flatMap { response ->
                runCatching<Either<DomainException, MapExtra>> {
                    Either.right(MapExtra(response))
                }.getOrElse { throwable ->
                    Either.left(InternalException(cause = throwable, problem = InternalProblem.MAPPING_ERROR))
                }
            }
    }
}
