/*
 * Contract for listing the rooms of one hotel by its code, or a DomainException.
 */
package com.fenleren.hotelsapp.domain.repository

import com.fenleren.hotelsapp.domain.Room
import com.fenleren.hotelsapp.domain.exception.DomainException
import org.funktionale.either.Either

interface RoomRepository {
    suspend fun getRoomsByHotel(hotelCode: String): Either<DomainException, List<Room>>
}
