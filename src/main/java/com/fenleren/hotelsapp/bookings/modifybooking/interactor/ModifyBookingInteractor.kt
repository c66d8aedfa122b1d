/*
 * Forwards a booking-change request to the booking repository and returns its result unchanged,
 * fitting the common Interactor shape.
 */
package com.fenleren.hotelsapp.bookings.modifybooking.interactor

import com.fenleren.hotelsapp.common.interactor.Interactor
import com.fenleren.hotelsapp.domain.ModifyBookingInput
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.repository.BookingRepository
import org.funktionale.either.Either

class ModifyBookingInteractor(
    private val bookingRepository: BookingRepository
) : Interactor<ModifyBookingInput, Unit> {
    /**
     * Failures come back as the left DomainException of the Either, and no checks run here.
     */
    override suspend operator fun invoke(request: ModifyBookingInput): Either<DomainException, Unit> =
        bookingRepository.modifyBooking(request)
}
