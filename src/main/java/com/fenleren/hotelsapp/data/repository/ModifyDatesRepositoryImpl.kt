/*
 * Converts ModifyBookingDates to a request, sends it for the given booking and returns the
 * response hash, or the API's DomainException unchanged.
 */
package com.fenleren.hotelsapp.data.repository

import com.fenleren.hotelsapp.data.api.RadissonApiClient
import com.fenleren.hotelsapp.data.request.ModifyBookingDatesRequest
import com.fenleren.hotelsapp.domain.ModifyBookingDates
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.repository.ModifyDatesRepository
import org.funktionale.either.Either

class ModifyDatesRepositoryImpl(private val apiClient: RadissonApiClient) : ModifyDatesRepository {

    override suspend fun modifyBookingDates(
        bookingId: String,
        modifyDates: ModifyBookingDates
    ): Either<DomainException, String> {
        // No runCatching wraps this conversion, so an exception thrown by it propagates instead of
        // becoming a Left.
        return ModifyBookingDatesRequest.fromModifyBookingDates(modifyDates).let { request ->
            apiClient.modifyBookingDates(bookingId, request).right().flatMap { response ->
                Either.right(response.hash)
            }
        }
    }
}
