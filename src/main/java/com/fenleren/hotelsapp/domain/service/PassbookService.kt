/*
 * Passes passbook lookups for a booking, a booking detail or a customer account straight to
 * PassBookRepository. The repository's Either comes back unchanged, with a DomainException on the
 * left or a Passbook on the right. All three are suspend functions, so they must be called from a
 * coroutine.
 */
package com.fenleren.hotelsapp.domain.service

import com.fenleren.hotelsapp.domain.Booking
import com.fenleren.hotelsapp.domain.BookingDetail
import com.fenleren.hotelsapp.domain.CustomerAccount
import com.fenleren.hotelsapp.domain.Hotel
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.repository.PassBookRepository
import com.fenleren.hotelsapp.domain.repository.Passbook

import org.funktionale.either.Either

class PassbookService(private val passBookRepository: PassBookRepository) {

    suspend fun getPassBook(booking: Booking, hotel: Hotel): Either<DomainException, Passbook> {
        return passBookRepository.getPassBook(booking, hotel)
    }

    suspend fun getPassBook(bookingDetail: BookingDetail, hotel: Hotel): Either<DomainException, Passbook> {
        return passBookRepository.getPassBook(bookingDetail, hotel)
    }

    /**
     * The rewards passbook depends only on the account, with no hotel involved.
     */
    suspend fun getRewardsPassbook(customerAccount: CustomerAccount): Either<DomainException, Passbook> {
        return passBookRepository.getRewardsPassbook(customerAccount)
    }
}
