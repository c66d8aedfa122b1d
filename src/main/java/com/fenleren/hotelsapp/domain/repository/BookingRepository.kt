/*
 * Declares suspending calls to cancel, fetch by id and modify a booking, each taking its own input
 * and reporting failure as a DomainException.
 */
package com.fenleren.hotelsapp.domain.repository

import com.fenleren.hotelsapp.domain.Booking
import com.fenleren.hotelsapp.domain.CancelBooking
import com.fenleren.hotelsapp.domain.CancelBookingInput
import com.fenleren.hotelsapp.domain.ModifyBookingInput
import com.fenleren.hotelsapp.domain.exception.DomainException
import org.funktionale.either.Either

interface BookingRepository {
    suspend fun cancelBooking(cancelBookingInput: CancelBookingInput): Either<DomainException, CancelBooking>
    suspend fun getBooking(bookingId: String): Either<DomainException, Booking>
    /**
     * Success carries only Unit; the modified booking is not returned.
     */
    suspend fun modifyBooking(modifyBookingInput: ModifyBookingInput): Either<DomainException, Unit>
}
