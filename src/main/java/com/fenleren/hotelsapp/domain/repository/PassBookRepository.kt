/*
 * Builds a Passbook from a booking detail or a booking together with its hotel, or from a customer
 * account for rewards. Each overload returns an Either carrying a DomainException on failure.
 */
package com.fenleren.hotelsapp.domain.repository

import com.fenleren.hotelsapp.domain.Booking
import com.fenleren.hotelsapp.domain.BookingDetail
import com.fenleren.hotelsapp.domain.CustomerAccount
import com.fenleren.hotelsapp.domain.Hotel
import com.fenleren.hotelsapp.domain.exception.DomainException
import org.funktionale.either.Either

interface PassBookRepository {

    suspend fun getPassBook(bookingDetail: BookingDetail, hotel: Hotel): Either<DomainException, Passbook>

    suspend fun getPassBook(booking: Booking, hotel: Hotel): Either<DomainException, Passbook>

    suspend fun getRewardsPassbook(customerAccount: CustomerAccount): Either<DomainException, Passbook>

}
