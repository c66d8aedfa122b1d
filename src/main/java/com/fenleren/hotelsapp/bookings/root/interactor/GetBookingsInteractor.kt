/*
 * Wraps the guest bookings repository as a suspend use case that returns either a domain error or
 * the booking detail.
 */
package com.fenleren.hotelsapp.bookings.root.interactor

import com.fenleren.hotelsapp.common.interactor.Interactor
import com.fenleren.hotelsapp.domain.BookingDetail
import com.fenleren.hotelsapp.domain.BookingRequest
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.repository.GuestBookingsRepository
import org.funktionale.either.Either

class GetBookingsInteractor(private val guestBookingsRepository: GuestBookingsRepository) : Interactor<BookingRequest, Either<DomainException, BookingDetail>> {

    /**
     * Adds no logic; the repository's Either is returned unchanged.
     */
    override suspend fun invoke(request: BookingRequest): Either<DomainException, BookingDetail> {
        return guestBookingsRepository.getBookings(request)
    }
}
