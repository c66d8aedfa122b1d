/*
 * Turns a room-cancel request into a repository call that cancels a booking, returning either a
 * domain error or the cancelled booking.
 */
package com.fenleren.hotelsapp.bookings.cancelroom.interactor

import com.fenleren.hotelsapp.common.interactor.Interactor
import com.fenleren.hotelsapp.domain.CancelBooking
import com.fenleren.hotelsapp.domain.CancelBookingInput
import com.fenleren.hotelsapp.domain.CancelRoom
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.repository.BookingRepository
import org.funktionale.either.Either

class CancelBookingInteractor(private val bookingRepository: BookingRepository) :
    Interactor<CancelBookingInteractor.Request, Either<DomainException, CancelBooking>> {
    data class Request(val bookingId: String, val bookingHotel: String, val reservationId: String? = null) {
        /**
         * Builds a request from a room: the booking id and hotel code come from its cancel
         * policies, and the reservation id is copied as it is, possibly null.
         */
        constructor(cancelRoom: CancelRoom) : this(
            bookingId = cancelRoom.cancelPolicies.bookingId,
            bookingHotel = cancelRoom.cancelPolicies.hotelCode,
            reservationId = cancelRoom.reservationId
        )
    }

    /**
     * Suspends until the repository answers and passes its Either back unchanged.
     */
    override suspend fun invoke(request: Request): Either<DomainException, CancelBooking> =
        bookingRepository.cancelBooking(CancelBookingInput(request))
}
