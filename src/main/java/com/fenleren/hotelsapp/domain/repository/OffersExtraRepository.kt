/*
 * Fetches offer extras for a hotel code, with language defaulting to null, returning either a
 * DomainException or OffersExtra.
 */
package com.fenleren.hotelsapp.domain.repository

import com.fenleren.hotelsapp.domain.OffersExtra
import com.fenleren.hotelsapp.domain.exception.DomainException
import org.funktionale.either.Either

interface OffersExtraRepository {

    suspend fun getOffersExtra(hotelCode: String, language: String? = null): Either<DomainException, OffersExtra>
}
