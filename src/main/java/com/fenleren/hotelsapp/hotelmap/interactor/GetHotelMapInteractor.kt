package com.fenleren.hotelsapp.hotelmap.interactor

import com.fenleren.hotelsapp.common.extensions.getOrNull
import com.fenleren.hotelsapp.common.extensions.getOrThrow
import com.fenleren.hotelsapp.common.interactor.Interactor
import com.fenleren.hotelsapp.domain.Hotel
import com.fenleren.hotelsapp.domain.MapExtra
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.exception.InternalException
import com.fenleren.hotelsapp.domain.exception.InternalProblem
import com.fenleren.hotelsapp.domain.repository.HotelRepository
import com.fenleren.hotelsapp.domain.repository.MapExtraRepository
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import org.funktionale.either.Either

class GetHotelMapInteractor(
    private val hotelRepository: HotelRepository,
    private val mapExtraRepository: MapExtraRepository
) : Interactor<String, Either<DomainException, GetHotelMapInteractor.Response>> {

    /**
     * coroutineScope makes the function wait for both lookups; each child catches its own error,
     * so one failing lookup does not cancel the other or the scope.
     */
    override suspend operator fun invoke(request: String): Either<DomainException, Response> = coroutineScope {
        // Any thrown error, including a missing hotel, is returned as an UNKNOWN_ERROR left value
        // instead of escaping.
        runCatching {
            // Both lookups are started before either is awaited, so they run concurrently for the
            // same hotel code.
            val hotelResponse = async { runCatching { hotelRepository.getHotel(request) } }
            val mapExtraResponse = async { runCatching { mapExtraRepository.getMapExtra(request) } }
            // The hotel is required; a failed map extra lookup just leaves it empty
            Either.right(
                Response(
                    hotel = hotelResponse.await().getOrThrow().getOrThrow(),
                    mapExtra = mapExtraResponse.await().getOrNull()?.getOrNull()
                )
            )
        }.getOrElse { Either.left(InternalException(problem = InternalProblem.UNKNOWN_ERROR, cause = it)) }
    }

    /**
     * mapExtra is null whenever the map extra lookup returns nothing usable.
     */
    data class Response(val hotel: Hotel, var mapExtra: MapExtra? = null)
}
