/*
 * Loads, cancels and modifies bookings through the api client and turns the responses into domain
 * objects. getBooking and cancelBooking chain the api result with flatMap. Api errors therefore
 * pass through unchanged, and anything thrown while building Booking or CancelBooking becomes an
 * InternalException with MAPPING_ERROR. Cancel and modify attach sensor data read from
 * sensorDataProvider at the moment of the call.
 */
package com.fenleren.hotelsapp.data.repository

import com.fenleren.hotelsapp.common.SensorDataProvider
import com.fenleren.hotelsapp.data.api.RadissonApiClient
import com.fenleren.hotelsapp.data.request.CancelBookingRequest
import com.fenleren.hotelsapp.data.request.ModifyBookingRequest
import com.fenleren.hotelsapp.domain.Booking
import com.fenleren.hotelsapp.domain.CancelBooking
import com.fenleren.hotelsapp.domain.CancelBookingInput
import com.fenleren.hotelsapp.domain.ModifyBookingInput
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.exception.InternalException
import com.fenleren.hotelsapp.domain.exception.InternalProblem
import com.fenleren.hotelsapp.domain.repository.BookingRepository
import org.funktionale.either.Either
import org.funktionale.either.flatMap

class BookingRepositoryImpl(
    private val apiClient: RadissonApiClient,
    private val sensorDataProvider: SensorDataProvider,
) : BookingRepository {

    override suspend fun getBooking(bookingId: String): Either<DomainException, Booking> {
        return apiClient.getBooking(bookingId).flatMap {
            // Anything Booking(it) throws is caught, including non-Exception throwables, so a bad
            // response ends up on the left of the Either instead of escaping to the caller.
            try {
                Either.right(Booking(it))
            } catch (e: Throwable) {
                Either.left(InternalException(problem = InternalProblem.MAPPING_ERROR, cause = e))
            }
        }
    }

    override suspend fun cancelBooking(cancelBookingInput: CancelBookingInput): Either<DomainException, CancelBooking> {
        val request = CancelBookingRequest(cancelBookingInput)
        // Sensor data is read fresh on each cancel, just before the request is sent.
        val sensorData = sensorDataProvider.getSensorData()
        return apiClient.cancelBooking(request, sensorData).flatMap {
            try {
                Either.right(CancelBooking(it))
            } catch (e: Throwable) {
                Either.left(InternalException(problem = InternalProblem.MAPPING_ERROR, cause = e))
            }
        }
    }

    override suspend fun modifyBooking(modifyBookingInput: ModifyBookingInput): Either<DomainException, Unit> {
        // The api result is returned as is, with no mapping step, because success carries only
        // Unit.
        return apiClient.modifyBooking(ModifyBookingRequest(modifyBookingInput = modifyBookingInput), sensorDataProvider.getSensorData())
    }
}
