/*
 * Loads a hotel and its attractions extra for one id string, fetching both at once and merging
 * them into a single Response or a DomainException.
 */
package com.fenleren.hotelsapp.atractions.interactor

import com.fenleren.hotelsapp.common.interactor.Interactor
import com.fenleren.hotelsapp.domain.AttractionsExtra
import com.fenleren.hotelsapp.domain.Hotel
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.repository.AttractionsExtraRepository
import com.fenleren.hotelsapp.domain.repository.HotelRepository
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import org.funktionale.either.Either

class GetAttractionstInteractor(
    private val hotelRepository: HotelRepository,
    private val attractionsExtraRepository: AttractionsExtraRepository
): Interactor<String, GetAttractionstInteractor.Response> {
    data class Response(var hotel: Hotel, var attractionsExtra: AttractionsExtra)
    /**
     * The request string is passed unchanged to both repositories as the lookup key.
     */
    override suspend fun invoke(request: String): Either<DomainException, Response> =
        coroutineScope {
            // Both requests run concurrently; the first failure is returned as is
            val hotelResponse = async { hotelRepository.getHotel(request) }
            val attractionsExtraResponse = async { attractionsExtraRepository.getAttractionsExtra(request) }

            /**
             * right() projects onto the success side, so flatMap goes on only when the hotel
             * loaded; if it is a left, the inner await is skipped, but coroutineScope still waits
             * for the second fetch to finish before returning.
             */
            hotelResponse.await().right()
                .flatMap { hotel ->
                    attractionsExtraResponse.await().right()
                        .flatMap { attractionsExtra ->
                            Either.right(Response(hotel, attractionsExtra))
                        }
                }
        }
}
