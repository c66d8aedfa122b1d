/*
 * Provides booking details either from the remote API or from bookings stored in preferences,
 * depending on the app-online flag in global preferences. Online results are mapped from the API
 * entity into a BookingDetail, and a mapping failure becomes a MAPPING_ERROR. Each mapped result
 * is then written to the stored bookings, so a later offline lookup by the same booking id can
 * find it. Adjusted bookings are fetched by hash and mapped the same way, but they are not stored.
 */
package com.fenleren.hotelsapp.data.repository

import com.fenleren.hotelsapp.common.SensorDataProvider
import com.fenleren.hotelsapp.data.api.RadissonApiClient
import com.fenleren.hotelsapp.data.preferences.PreferencesHelper
import com.fenleren.hotelsapp.domain.AdjustedBooking
import com.fenleren.hotelsapp.domain.BookingDetail
import com.fenleren.hotelsapp.domain.BookingRequest
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.exception.InternalException
import com.fenleren.hotelsapp.domain.exception.InternalProblem
import com.fenleren.hotelsapp.domain.repository.GuestBookingsRepository
import org.funktionale.collections.prependTo
import org.funktionale.either.Either
import org.funktionale.either.flatMap

class GuestBookingsRepositoryImpl(
    private val apiClient: RadissonApiClient,
    private val preferencesHelper: PreferencesHelper,
    private val sensorDataProvider: SensorDataProvider
) : GuestBookingsRepository {

    /**
     * The source is chosen from the stored online flag on every call, not from a live connectivity
     * check, so offline mode serves only bookings saved earlier.
     */
    override suspend fun getBookings(request: BookingRequest): Either<DomainException, BookingDetail> =
        if (preferencesHelper.globalPreferences.isAppOnline)
            getFromService(request)
        else
            getFromCache(request.bookingId)


    override suspend fun getAdjustedBookings(
        hash: String
    ): Either<DomainException, AdjustedBooking> {
        return apiClient.getBookings(hash)
            .flatMap { entity ->
                try {
                    Either.right(AdjustedBooking(entity))
                } catch (throwable: Throwable) {
                    Either.left(InternalException(problem = InternalProblem.MAPPING_ERROR, cause = throwable))
                }
            }
    }


    private suspend fun getFromService(request: BookingRequest) =
        apiClient.getBookings(request, sensorDataProvider.getSensorData())
            .flatMap { entity ->
                try {
                    // Any exception thrown while building the domain object is turned into a Left,
                    // so the caller gets a DomainException instead of a crash.
                    Either.right(BookingDetail(entity))
                } catch (throwable: Throwable) {
                    Either.left(InternalException(problem = InternalProblem.MAPPING_ERROR, cause = throwable))
                }
            }.flatMap { bookings ->
                saveBookings(bookings)
                // This step runs only when both the API call and the mapping succeeded, so failed
                // fetches never touch the stored bookings.
                Either.Right(bookings)
            }

    private fun saveBookings(bookings: BookingDetail) {
        // The new booking is put first, and distinctBy keeps the first item for each id, so it
        // replaces a stale copy: stored [A(old), B] plus A(new) becomes [A(new), B].
        bookings.prependTo(preferencesHelper.bookingsPreferences).distinctBy {
            it.bookingId
        }.run {
            preferencesHelper.saveBookingsPreferences(this)
        }
    }

    /**
     * The first stored booking with a matching id wins, and if none matches the result is a
     * BOOKING_NOT_FOUND error.
     */
    private fun getFromCache(bookingId: String): Either<DomainException, BookingDetail> =
        preferencesHelper.bookingsPreferences
            .firstOrNull { it.bookingId == bookingId }
            ?.let { Either.right(it) }
            ?: Either.left(InternalException(problem = InternalProblem.BOOKING_NOT_FOUND))

    override fun removeBookingsPreferences() : Either.Right<Nothing, Unit>  {
        preferencesHelper.removeBookingsPreferences()
        return Either.right(Unit)
    }
}
