/*
 * Looks up a hotel by a string request in two ways: execute gives a suspending one-shot Either,
 * and executeLiveData gives an observable LiveData, both served by the hotel repository.
 */
package com.fenleren.hotelsapp.common.interactor

import androidx.lifecycle.LiveData
import com.fenleren.hotelsapp.common.InteractorLiveData
import com.fenleren.hotelsapp.domain.Hotel
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.repository.HotelRepository
import org.funktionale.either.Either

class GetHotelBookNowInteractor(private val hotelRepository: HotelRepository) :
        InteractorLiveData<String, Hotel?, Hotel> {

    override suspend fun execute(request: String): Either<DomainException, Hotel> =
            hotelRepository.getHotel(request)

    /**
     * Observers must handle null, since the LiveData type allows it.
     */
    override fun executeLiveData(request: String): LiveData<Hotel?> =
            hotelRepository.getHotelLiveData(request)
}
