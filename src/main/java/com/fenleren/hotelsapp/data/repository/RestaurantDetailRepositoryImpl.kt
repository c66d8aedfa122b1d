/*
 * Loads a restaurant's details through the API client and maps the response into a
 * RestaurantDetail, returning failures as the left side of an Either. A RESTAURANT_NOT_FOUND
 * failure leads to one more request in "app-en-us", and the result of that request is used as it
 * is.
 */
package com.fenleren.hotelsapp.data.repository

import com.fenleren.hotelsapp.common.extensions.isApiProblem
import com.fenleren.hotelsapp.data.api.RadissonApiClient
import com.fenleren.hotelsapp.data.response.RestaurantDetailResponse
import com.fenleren.hotelsapp.domain.RestaurantDetail
import com.fenleren.hotelsapp.domain.exception.ApiProblem
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.exception.InternalException
import com.fenleren.hotelsapp.domain.exception.InternalProblem
import com.fenleren.hotelsapp.domain.repository.RestaurantDetailRepository
import org.funktionale.either.Either

class RestaurantDetailRepositoryImpl(private val apiClient: RadissonApiClient) : RestaurantDetailRepository {

    suspend override fun getRestaurantDetail(hotelCode: String, restaurantCode: String, language: String?): Either<DomainException, RestaurantDetail> {
        // A null language is sent as an empty string. Because null is not equal to "app-en-us", a
        // not-found failure for a null language still triggers the retry.
        return apiClient.getRestaurantDetail(hotelCode, restaurantCode, language.orEmpty())
            .fold({ e ->
                // Retry in the default language when the restaurant is missing in the requested one
                if (e.isApiProblem(ApiProblem.RESTAURANT_NOT_FOUND) && language != "app-en-us")
                    apiClient.getRestaurantDetail(hotelCode, restaurantCode, "app-en-us")
                else Either.left(e)
            },
                { Either.right(it) })

                .flatMap { response: RestaurantDetailResponse ->
                try {
                    // Only successful responses, whether first try or retry, reach this mapping.
                    // Any throw while building the domain object becomes MAPPING_ERROR.
                    Either.right(RestaurantDetail(response.restaurant))
                }
                catch (e: Throwable) {
                    Either.left(InternalException(cause = e, problem = InternalProblem.MAPPING_ERROR))
                }
            }
    }
}
