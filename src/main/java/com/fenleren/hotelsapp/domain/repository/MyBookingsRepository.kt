/*
 * Loads future, past and cancelled bookings with an authorization string and a
 * BookingLoadingState, reads bookings without authorization, and clears stored and cached
 * bookings.
 */
package com.fenleren.hotelsapp.domain.repository

import com.fenleren.hotelsapp.data.request.BookingLoadingState
import com.fenleren.hotelsapp.domain.Bookings
import com.fenleren.hotelsapp.domain.MyBookings
import com.fenleren.hotelsapp.domain.exception.DomainException
import org.funktionale.either.Either

interface MyBookingsRepository {

    suspend fun loadFuturesBookings(
        authorization: String,
        state: BookingLoadingState
    ): Either<DomainException, Bookings>

    suspend fun loadPastBookings(
        authorization: String,
        state: BookingLoadingState
    ): Either<DomainException, Bookings>

    suspend fun loadCancelledBookings(
        authorization: String,
        state: BookingLoadingState
    ): Either<DomainException, Bookings>

    /**
     * Takes no authorization string, unlike the load calls above.
     */
    suspend fun getFuturesBookingsFromDb(
        state: BookingLoadingState
    ): Either<DomainException, Bookings>

    suspend fun getMyBookings(): Either<DomainException, MyBookings>

    suspend fun removeMyBookingsDB(): Either<DomainException, Unit>

    /**
     * The only non-suspending call here, returning no Either and no result.
     */
    fun clearBookingsCache()
}
