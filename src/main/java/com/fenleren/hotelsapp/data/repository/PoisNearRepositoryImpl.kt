/*
 * Requests points of interest near the given hotel codes and maps each returned entry into a
 * PoiNear. It returns either the client's own error unchanged or the mapped list.
 */
package com.fenleren.hotelsapp.data.repository

import com.fenleren.hotelsapp.data.api.RadissonApiClient
import com.fenleren.hotelsapp.domain.PoiNear
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.exception.InternalException
import com.fenleren.hotelsapp.domain.exception.InternalProblem
import com.fenleren.hotelsapp.domain.repository.PoisNearRepository
import org.funktionale.either.Either

class PoisNearRepositoryImpl(private val apiClient: RadissonApiClient) : PoisNearRepository {

    override suspend fun getPoisNear(hotelCodes: List<String>): Either<DomainException, List<PoiNear>> {
        val getPoisNear = apiClient.getPoisNear(hotelCodes).right().e

        return when (getPoisNear) {
            is Either.Left -> Either.left(getPoisNear.l)
            is Either.Right -> try {
                val response = getPoisNear.r
                // A throw from the PoiNear mapping becomes a MAPPING_ERROR Left, and an empty pois
                // list gives an empty Right.
                Either.right(response.pois.map { PoiNear(it) })
            } catch (e: Throwable) {
                Either.left(InternalException(problem = InternalProblem.MAPPING_ERROR, cause = e))
            }
        }
    }

}
