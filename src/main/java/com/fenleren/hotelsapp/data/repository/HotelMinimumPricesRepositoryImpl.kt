/*
 * Converts the API client's minimum-price response for a set of search preferences into a list of
 * domain HotelMinimumPrice values, wrapped in Either. Errors from the client pass through
 * unchanged as the left side, and anything thrown while building the domain list becomes an
 * InternalException tagged MAPPING_ERROR.
 */
package com.fenleren.hotelsapp.data.repository

import com.fenleren.hotelsapp.data.api.RadissonApiClient
import com.fenleren.hotelsapp.domain.HotelMinimumPrice
import com.fenleren.hotelsapp.domain.HotelsMinPricesPreferences
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.exception.InternalException
import com.fenleren.hotelsapp.domain.exception.InternalProblem
import com.fenleren.hotelsapp.domain.repository.HotelMinimumPricesRepository

import org.funktionale.either.Either

class HotelMinimumPricesRepositoryImpl(private val apiClient: RadissonApiClient) : HotelMinimumPricesRepository {

    override suspend fun getHotelMinimumPrices(hotelsMinPricesPreferences: HotelsMinPricesPreferences): Either<DomainException, List<HotelMinimumPrice>> {
        // The flatMap block runs only when the client returned a right value; a left error skips
        // the mapping.
        return apiClient.getHotelsMinimumPrices(hotelsMinPricesPreferences).flatMap {
            try {
                // Each entry of hotels goes through the HotelMinimumPrice constructor, so one
                // failing entry drops the whole list and no partial result is returned.
                Either.right(it.hotels.map(::HotelMinimumPrice))
            } catch (exception: Throwable) { // Mapping error
                Either.left(InternalException(problem = InternalProblem.MAPPING_ERROR, cause = exception))
            }
        }
    }
}
