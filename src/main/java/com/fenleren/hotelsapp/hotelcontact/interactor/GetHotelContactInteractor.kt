/*
 * Loads a hotel and its contact details by the same string key and pairs them in a single
 * Response, or returns the first domain error either repository reports.
 */
package com.fenleren.hotelsapp.hotelcontact.interactor

import com.fenleren.hotelsapp.common.interactor.Interactor
import com.fenleren.hotelsapp.domain.Hotel
import com.fenleren.hotelsapp.domain.HotelContact
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.repository.HotelContactRepository
import com.fenleren.hotelsapp.domain.repository.HotelRepository
import org.funktionale.either.Either

class GetHotelContactInteractor(
    private val hotelRepository: HotelRepository,
    private val hotelContactRepository: HotelContactRepository
) : Interactor<String, Either<DomainException, GetHotelContactInteractor.Response>> {

    override suspend fun invoke(request: String): Either<DomainException, Response> {
        // The contact lookup runs only when the hotel lookup is Right; a Left from either
        // repository is returned unchanged, so a failed hotel lookup skips the second call.
        return hotelRepository.getHotel(request).right()
            .flatMap { hotel ->
                hotelContactRepository.getHotelContact(request).right()
                    .map { hotelContact -> Response(hotel, hotelContact) }
            }
    }

    data class Response(
        var hotel: Hotel,
        var hotelContact: HotelContact
    )

}
