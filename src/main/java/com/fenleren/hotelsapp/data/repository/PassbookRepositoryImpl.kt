/*
 * Fetches a passbook file from the API for a booking, a booking detail or a rewards account. Each
 * method wraps its input in a request object and hands the raw response to toPassbook, which
 * returns either a named stream or a PASSBOOK_ERROR Left. The class keeps no state besides the
 * client.
 */
package com.fenleren.hotelsapp.data.repository

import com.fenleren.hotelsapp.data.api.RadissonApiClient
import com.fenleren.hotelsapp.data.request.PassbookRequest
import com.fenleren.hotelsapp.data.request.RewardsPassbookRequest
import com.fenleren.hotelsapp.domain.Booking
import com.fenleren.hotelsapp.domain.BookingDetail
import com.fenleren.hotelsapp.domain.CustomerAccount
import com.fenleren.hotelsapp.domain.Hotel
import com.fenleren.hotelsapp.domain.exception.InternalException
import com.fenleren.hotelsapp.domain.repository.PassBookRepository
import com.fenleren.hotelsapp.domain.repository.Passbook
import org.funktionale.either.Either

class PassbookRepositoryImpl(private val apiClient: RadissonApiClient) : PassBookRepository {

    override suspend fun getPassBook(booking: Booking, hotel: Hotel): Either<InternalException, Passbook> =
        apiClient.createPassBook(PassbookRequest(booking, hotel)).toPassbook()

    /**
     * Booking and BookingDetail go through the same createPassBook call; only the request
     * constructor differs.
     */
    override suspend fun getPassBook(bookingDetail: BookingDetail, hotel: Hotel): Either<InternalException, Passbook> =
        apiClient.createPassBook(PassbookRequest(bookingDetail, hotel)).toPassbook()

    override suspend fun getRewardsPassbook(customerAccount: CustomerAccount): Either<InternalException, Passbook> =
        apiClient.createRewardsPassBook(RewardsPassbookRequest(customerAccount)).toPassbook()
}
