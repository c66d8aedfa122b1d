/*
 * Sends new dates for a booking id, returning either a DomainException or a String result.
 */
package com.fenleren.hotelsapp.domain.repository

import com.fenleren.hotelsapp.domain.ModifyBookingDates
import com.fenleren.hotelsapp.domain.exception.DomainException
import org.funktionale.either.Either

interface ModifyDatesRepository {

    suspend fun modifyBookingDates(bookingId: String, modifyDates: ModifyBookingDates): Either<DomainException, String>
}
