/*
 * Turns the API client's hotel search results into domain hotel destination values. Each lookup
 * calls the matching client method and converts a successful response inside a try/catch. It then
 * flattens the nested Either, so a conversion failure and an error already returned by the client
 * both come back as a plain left of the same type. getPlacesNearPlace hands the client's result
 * back unchanged. The only state held is the client itself.
 */
package com.fenleren.hotelsapp.data.repository

import com.fenleren.hotelsapp.data.api.RadissonApiClient
import com.fenleren.hotelsapp.data.response.PlacesNearPlaceResponse
import com.fenleren.hotelsapp.domain.HotelDestination
import com.fenleren.hotelsapp.domain.HotelDestinationWrapper
import com.fenleren.hotelsapp.domain.Location
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.exception.InternalException
import com.fenleren.hotelsapp.domain.exception.InternalProblem
import com.fenleren.hotelsapp.domain.repository.HotelDestinationRepository

import org.funktionale.either.Either

class HotelDestinationRepositoryImpl(private val apiClient: RadissonApiClient) : HotelDestinationRepository {

    override suspend fun getHotelsByCity(cityCode: String, nearBy: Boolean): Either<DomainException, HotelDestinationWrapper> =
            apiClient
                    .getHotelsByCity(cityCode, nearBy)
                    .map {
                        // map produces an Either whose right side is itself an Either. The
                        // trailing flatMap { it } collapses it, so a client left passes through
                        // untouched and a mapping failure surfaces as a left of the same type.
                        try {
                            // A null matchesSearch counts as true, so the wrapper reports a match
                            // unless the response explicitly says false.
                            Either.right(HotelDestinationWrapper(it.hotels.map(::HotelDestination), it.matchesSearch ?: true, Location(it.destinationLocation)))
                        } catch (e: Throwable) {
                            // Catching Throwable turns any exception raised while building
                            // HotelDestination or Location into a MAPPING_ERROR left instead of
                            // letting it escape the suspend call.
                            Either.left(InternalException(cause = e, problem = InternalProblem.MAPPING_ERROR))
                        }
                    }
                    .flatMap { it }

    override suspend fun getHotelsByPlacesId(placesId: String): Either<DomainException, HotelDestinationWrapper> =
            apiClient
                    .getHotelsByPlacesId(placesId)
                    .map {
                        try {
                            Either.right(HotelDestinationWrapper(it.hotels.map(::HotelDestination), it.matchesSearch ?: true, Location(it.destinationLocation)))
                        } catch (e: Throwable) {
                            Either.left(InternalException(cause = e, problem = InternalProblem.MAPPING_ERROR))
                        }
                    }
                    .flatMap { it }

    override suspend fun getHotelsByPoi(poiCode: String): Either<DomainException, HotelDestinationWrapper> =
            apiClient
                    .getHotelsByPoi(poiCode)
                    .map {
                        try {
                            // POI results set the match flag to true unconditionally, unlike the
                            // city and places lookups, which read it from the response.
                            Either.right(HotelDestinationWrapper(it.hotels.map(::HotelDestination), true, Location(it.destinationLocation)))
                        } catch (e: Throwable) {
                            Either.left(InternalException(cause = e, problem = InternalProblem.MAPPING_ERROR))
                        }
                    }
                    .flatMap { it }

    override suspend fun getHotelsByLocation(latitude: Double, longitude: Double): Either<DomainException, List<HotelDestination>> =
            apiClient
                    .getHotelByLocation(latitude, longitude)
                    .map {
                        try {
                            // Only the hotel list is kept here; no match flag or destination
                            // location is built for coordinate searches.
                            Either.right(it.hotels.map(::HotelDestination))
                        } catch (e: Throwable) {
                            Either.left(InternalException(cause = e, problem = InternalProblem.MAPPING_ERROR))
                        }
                    }
                    .flatMap { it }

    /**
     * No conversion step: the client's Either and its response type are returned as they are.
     */
    override suspend fun getPlacesNearPlace(placeId: String): Either<DomainException, PlacesNearPlaceResponse> = apiClient.getPlacesNearPlace(placeId)


}
