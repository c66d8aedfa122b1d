/*
 * Looks up hotels and the search region for either a coordinate or a place id, in matching pairs
 * of calls.
 */
package com.fenleren.hotelsapp.domain.repository

import com.fenleren.hotelsapp.domain.Coordinate
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.resultspage.data.LiteHotelsResponse
import com.fenleren.hotelsapp.resultspage.domain.SearchRegion
import org.funktionale.either.Either

interface OtherRegionsRepository {

    /**
     * Hotel calls return a LiteHotelsResponse and region calls a SearchRegion, each wrapped in an
     * Either with a DomainException.
     */
    suspend fun getRowHotelsByCoordinates(coordinate: Coordinate): Either<DomainException, LiteHotelsResponse>
    suspend fun getCoordinatesRegion(coordinate: Coordinate): Either<DomainException, SearchRegion>
    suspend fun getRowHotelsByPlaceId(placeId: String): Either<DomainException, LiteHotelsResponse>
    suspend fun getPlaceIdRegion(placeId: String): Either<DomainException, SearchRegion>
}
