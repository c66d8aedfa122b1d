/*
 * Loads an adjusted booking for a request string by passing it unchanged to the guest bookings
 * repository.
 */
package com.fenleren.hotelsapp.bookings.adjustedbooking.interactor

import com.fenleren.hotelsapp.common.interactor.Interactor
import com.fenleren.hotelsapp.domain.AdjustedBooking
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.repository.GuestBookingsRepository
import org.funktionale.either.Either

class GetAdjustedBookingInteractor(private val guestBookingsRepository: GuestBookingsRepository) :
    Interactor<String, Either<DomainException, AdjustedBooking>> {

    /**
     * Either carries a DomainException on the left or the booking on the right. Being suspend, it
     * needs a coroutine.
     */
    override suspend fun invoke(request: String): Either<DomainException, AdjustedBooking> {
        return guestBookingsRepository.getAdjustedBookings(request)
    }
}
