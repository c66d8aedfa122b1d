/*
 * Looks up hotels near a latitude and longitude by calling the API and mapping each returned hotel
 * to a LocalizationHotel, with no cache in between.
 */
package com.fenleren.hotelsapp.data.repository

import com.fenleren.hotelsapp.data.api.RadissonApiClient
import com.fenleren.hotelsapp.domain.LocalizationHotel
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.exception.InternalProblem
import com.fenleren.hotelsapp.domain.repository.LocalizationHotelRepository
import org.funktionale.either.Either
import org.funktionale.either.flatMap

class LocalizationHotelRepositoryImpl(private val apiClient: RadissonApiClient) :
    LocalizationHotelRepository {

    override suspend fun getHotelsByLocation(
        latitude: Double,
        longitude: Double
    ): Either<DomainException, List<LocalizationHotel>> =
        apiClient.getHotelByLocation(latitude, longitude).flatMap { getHotelByLocationResponse ->
            runCatching {
                // runCatching catches an exception from any LocalizationHotel constructor, so one
                // bad hotel fails the whole list with MAPPING_ERROR rather than being skipped.
                Either.right(getHotelByLocationResponse.hotels.map {
                    LocalizationHotel(
                        it
                    )
                })
            }.mapLeftAsInternalException(InternalProblem.MAPPING_ERROR)
        }
}
