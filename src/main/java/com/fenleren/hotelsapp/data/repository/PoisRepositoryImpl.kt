/*
 * Fetches a hotel's points of interest and their types from the API client and turns the responses
 * into domain objects. In both methods an API failure passes through as it is. Any exception
 * thrown while mapping a successful response becomes an InternalException with MAPPING_ERROR.
 */
package com.fenleren.hotelsapp.data.repository

import com.fenleren.hotelsapp.data.api.RadissonApiClient
import com.fenleren.hotelsapp.domain.PoiType
import com.fenleren.hotelsapp.domain.Pois
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.exception.InternalException
import com.fenleren.hotelsapp.domain.exception.InternalProblem
import com.fenleren.hotelsapp.domain.repository.PoisRepository
import org.funktionale.either.Either

class PoisRepositoryImpl(
    private val apiClient: RadissonApiClient
) : PoisRepository {

    override suspend fun getPois(hotelCode: String, limit: Int?): Either<DomainException, Pois> {
        // The limit goes to the client as given, null included; flatMap on the right projection
        // runs the mapping only when the call succeeded.
        return apiClient.getPois(hotelCode, limit).right().flatMap {
            try {
                Either.right(Pois(it))
            } catch (t: Throwable) {
                Either.left(InternalException(problem = InternalProblem.MAPPING_ERROR, cause = t))
            }
        }
    }

    override suspend fun getPoiTypes(hotelCode: String): Either<DomainException, List<PoiType>> {
        return apiClient.getPoiTypes(hotelCode).right().flatMap {
            try {
                // One element that fails to map turns the whole result into a mapping error; no
                // partial list is returned.
                Either.right(it.poiTypes.map { type -> PoiType(type) })
            } catch (t: Throwable) {
                Either.left(InternalException(problem = InternalProblem.MAPPING_ERROR, cause = t))
            }
        }
    }
}
