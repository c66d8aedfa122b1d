/*
 * Declares fetching guest booking details from a BookingRequest and adjusted bookings from a hash,
 * plus removing the bookings preferences.
 */
package com.fenleren.hotelsapp.domain.repository

import com.fenleren.hotelsapp.domain.AdjustedBooking
import com.fenleren.hotelsapp.domain.BookingDetail
import com.fenleren.hotelsapp.domain.BookingRequest
import com.fenleren.hotelsapp.domain.exception.DomainException
import org.funktionale.either.Either

interface GuestBookingsRepository {
    suspend fun getBookings(request: BookingRequest): Either<DomainException, BookingDetail>
    /**
     * Looks up by a hash string rather than a request object.
     */
    suspend fun getAdjustedBookings(hash: String): Either<DomainException, AdjustedBooking>
    /**
     * Not suspending.
     */
    fun removeBookingsPreferences(): Either<DomainException, Unit>
}
