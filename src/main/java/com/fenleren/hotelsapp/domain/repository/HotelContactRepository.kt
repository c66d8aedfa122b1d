/*
 * Declares a suspending fetch of one hotel's contact data by hotel code; the language argument
 * defaults to null when omitted.
 */
package com.fenleren.hotelsapp.domain.repository

import com.fenleren.hotelsapp.domain.HotelContact
import com.fenleren.hotelsapp.domain.exception.DomainException
import org.funktionale.either.Either

interface HotelContactRepository {
    suspend fun getHotelContact(hotelCode: String, language: String? = null): Either<DomainException, HotelContact>
}
