/*
 * Fetches a hotel's rooms through the API client and maps each returned entry to a Room. API
 * failures pass through untouched.
 */
package com.fenleren.hotelsapp.data.repository

import com.fenleren.hotelsapp.data.api.RadissonApiClient
import com.fenleren.hotelsapp.data.response.RoomResponse
import com.fenleren.hotelsapp.domain.Room
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.exception.InternalException
import com.fenleren.hotelsapp.domain.exception.InternalProblem
import com.fenleren.hotelsapp.domain.repository.RoomRepository
import org.funktionale.either.Either

class RoomRepositoryImpl(private val apiClient: RadissonApiClient) : RoomRepository {

    suspend override fun getRoomsByHotel(hotelCode: String): Either<DomainException, List<Room>>
        = apiClient.getRooms(hotelCode)
        .flatMap { response: RoomResponse ->
            try {
                // A throw while mapping any single room fails the whole list with MAPPING_ERROR.
                // No partial list is returned.
                Either.right(response.rooms.map { Room(it) })
            }
            catch (e: Throwable) {
                Either.left(InternalException(cause = e, problem = InternalProblem.MAPPING_ERROR))
            }
        }
}
