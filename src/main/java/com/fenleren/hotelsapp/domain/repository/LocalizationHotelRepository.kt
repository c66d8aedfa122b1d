/*
 * Finds LocalizationHotel entries for a latitude and longitude pair, returning either a
 * DomainException or the list.
 */
package com.fenleren.hotelsapp.domain.repository

import com.fenleren.hotelsapp.domain.LocalizationHotel
import com.fenleren.hotelsapp.domain.exception.DomainException
import org.funktionale.either.Either

interface LocalizationHotelRepository {

    suspend fun getHotelsByLocation(latitude: Double, longitude: Double): Either<DomainException, List<LocalizationHotel>>
}
