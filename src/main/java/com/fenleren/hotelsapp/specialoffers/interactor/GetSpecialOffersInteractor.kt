/*
 * Fetches a hotel and its extra offers data for one code in parallel and joins them into a single
 * Response. Both repository calls start together in a supervisorScope, so one child failing does
 * not cancel the other. The results are then awaited in turn and unwrapped, and any exception
 * thrown on that path is turned into a Left InternalException.
 */
package com.fenleren.hotelsapp.specialoffers.interactor

import com.fenleren.hotelsapp.common.extensions.getOrThrow
import com.fenleren.hotelsapp.common.interactor.Interactor
import com.fenleren.hotelsapp.domain.Hotel
import com.fenleren.hotelsapp.domain.OffersExtra
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.exception.InternalException
import com.fenleren.hotelsapp.domain.exception.InternalProblem
import com.fenleren.hotelsapp.domain.repository.HotelRepository
import com.fenleren.hotelsapp.domain.repository.OffersExtraRepository

import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope

import org.funktionale.either.Either

class GetSpecialOffersInteractor(
    private val hotelRepository: HotelRepository,
    private val offersExtraRepository: OffersExtraRepository
) : Interactor<String, Either<DomainException, GetSpecialOffersInteractor.Response>> {

    /**
     * The same request string is used as the key for both repositories.
     */
    override suspend operator fun invoke(request: String): Either<DomainException, Response> =
        supervisorScope {
            // runCatching also catches CancellationException, so a cancellation here is returned
            // as a Left rather than rethrown.
            runCatching {
                val hotelDeferred = async { hotelRepository.getHotel(request) }
                val offersExtraDeferred = async { offersExtraRepository.getOffersExtra(request) }

                // Awaiting the hotel first means a hotel failure throws before the offers result
                // is read.
                val hotelModel = hotelDeferred.await().getOrThrow()
                val offersExtraModel = offersExtraDeferred.await().getOrThrow()

                Either.right<DomainException, Response>(
                    Response(
                        hotelModel,
                        offersExtraModel
                    )
                )
            }.getOrElse {
                // Every failure of any type becomes the same UNKNOWN_ERROR problem, and the caught
                // throwable is kept as its cause.
                Either.left(InternalException(problem = InternalProblem.UNKNOWN_ERROR, cause = it))
            }
        }

    /**
     * Built only after both awaits succeed, so it always holds both results.
     */
    data class Response(val hotel: Hotel, val offersExtra: OffersExtra)
}
