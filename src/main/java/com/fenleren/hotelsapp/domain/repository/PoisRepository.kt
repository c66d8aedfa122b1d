/*
 * Fetches a hotel's points of interest, with an optional limit that defaults to null, and the list
 * of PoiTypes for that hotel.
 */
package com.fenleren.hotelsapp.domain.repository

import com.fenleren.hotelsapp.domain.PoiType
import com.fenleren.hotelsapp.domain.Pois
import com.fenleren.hotelsapp.domain.exception.DomainException
import org.funktionale.either.Either

interface PoisRepository {

    suspend fun getPois(hotelCode: String, limit: Int? = null): Either<DomainException, Pois>

    suspend fun getPoiTypes(hotelCode: String): Either<DomainException, List<PoiType>>
}
