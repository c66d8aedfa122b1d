/*
 * Declares suspend lookups of hotel destinations by city code, coordinates, point-of-interest code
 * or places id, and of places near a place id; each returns an Either with a DomainException on
 * the left for failure.
 */
package com.fenleren.hotelsapp.domain.repository

import com.fenleren.hotelsapp.data.response.PlacesNearPlaceResponse
import com.fenleren.hotelsapp.domain.HotelDestination
import com.fenleren.hotelsapp.domain.HotelDestinationWrapper
import com.fenleren.hotelsapp.domain.exception.DomainException
import org.funktionale.either.Either

interface HotelDestinationRepository {

    suspend fun getHotelsByCity(
        cityCode: String,
        nearBy: Boolean
    ): Either<DomainException, HotelDestinationWrapper>

    /**
     * Unlike the other destination lookups, this yields a bare list rather than a
     * HotelDestinationWrapper.
     */
    suspend fun getHotelsByLocation(
        latitude: Double,
        longitude: Double
    ): Either<DomainException, List<HotelDestination>>

    suspend fun getHotelsByPoi(
        poiCode: String
    ): Either<DomainException, HotelDestinationWrapper>

    suspend fun getHotelsByPlacesId(
        placesId: String
    ): Either<DomainException, HotelDestinationWrapper>

    suspend fun getPlacesNearPlace(placeId: String): Either<DomainException, PlacesNearPlaceResponse>
}
