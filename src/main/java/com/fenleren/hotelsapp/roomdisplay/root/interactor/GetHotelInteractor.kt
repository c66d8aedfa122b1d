/*
 * Fetches a hotel for the given String request by delegating straight to the hotel repository,
 * returning its Either of DomainException or Hotel unchanged.
 */
package com.fenleren.hotelsapp.roomdisplay.root.interactor

import com.fenleren.hotelsapp.common.interactor.Interactor
import com.fenleren.hotelsapp.domain.Hotel
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.repository.HotelRepository
import org.funktionale.either.Either

class GetHotelInteractor(private val hotelRepository: HotelRepository) : Interactor<String, Hotel> {

    override suspend operator fun invoke(request: String): Either<DomainException, Hotel> = hotelRepository.getHotel(request)

}
