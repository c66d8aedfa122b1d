/*
 * Fetches nearby points of interest for a list of hotel codes, returning either a DomainException
 * or PoiNear values.
 */
package com.fenleren.hotelsapp.domain.repository

import com.fenleren.hotelsapp.domain.PoiNear
import com.fenleren.hotelsapp.domain.exception.DomainException
import org.funktionale.either.Either

interface PoisNearRepository {

    suspend fun getPoisNear(hotelCodes: List<String>): Either<DomainException, List<PoiNear>>
}
