/*
 * Loads a hotel's points of interest and the list of POI types from the repository concurrently
 * and combines them into one response. invoke unwraps both repository results and turns any thrown
 * error into the left side of an Either, so callers never see an exception.
 */
package com.fenleren.hotelsapp.atractions.interactor

import com.fenleren.hotelsapp.common.extensions.getOrThrow
import com.fenleren.hotelsapp.common.interactor.Interactor
import com.fenleren.hotelsapp.domain.Poi
import com.fenleren.hotelsapp.domain.PoiType
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.exception.InternalException
import com.fenleren.hotelsapp.domain.exception.InternalProblem
import com.fenleren.hotelsapp.domain.repository.PoisRepository
import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope
import org.funktionale.either.Either

class GetPoisInteractor(private val poisRepository: PoisRepository) : Interactor<GetPoisInteractor.Request, GetPoisInteractor.Response> {

    override suspend fun invoke(request: Request): Either<DomainException, Response> {
        return supervisorScope {

            try {
                // Both requests start at once inside supervisorScope; if either one fails, the
                // other one goes on and the failure reaches the catch when awaited.
                val poisResponse = async {
                    poisRepository.getPois(request.hotelCode, request.limit)
                }
                val poiTypesResponse = async {
                    poisRepository.getPoiTypes(request.hotelCode)
                }
                // The results are awaited in order, so if the pois call fails, the types result is
                // never unwrapped.
                val pois = poisResponse.await().getOrThrow()
                val poiTypes = poiTypesResponse.await().getOrThrow()
                // Only the pois list is taken from the first result and paired with the types.
                Either.right(Response(pois.pois, poiTypes))
            } catch (throwable: Throwable) {
                // Every failure, whatever its kind, maps to UNKNOWN_ERROR, with the original
                // throwable kept as the cause.
                Either.left(InternalException(problem = InternalProblem.UNKNOWN_ERROR, cause = throwable))
            }

        }
    }

    /**
     * A null limit is passed to getPois unchanged.
     */
    data class Request(
        val hotelCode: String,
        val limit:Int?=null)
    data class Response(val pois: List<Poi>, val poiTypes: List<PoiType>)

}
