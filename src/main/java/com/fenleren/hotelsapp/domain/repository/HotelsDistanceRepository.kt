/*
 * Fetches distance data for a list of hotel identifiers, returning either a DomainException or a
 * list of HotelDistance.
 */
package com.fenleren.hotelsapp.domain.repository

import com.fenleren.hotelsapp.domain.HotelDistance
import com.fenleren.hotelsapp.domain.exception.DomainException
import org.funktionale.either.Either

interface HotelsDistanceRepository {

    suspend fun getHotelsDistance(hotels: List<String>): Either<DomainException, List<HotelDistance>>
}
