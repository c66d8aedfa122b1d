/*
 * Fetches map extras for a hotel; its Either fails with a plain Exception, not a DomainException.
 */
package com.fenleren.hotelsapp.domain.repository

import com.fenleren.hotelsapp.domain.MapExtra
import org.funktionale.either.Either

interface MapExtraRepository {

    suspend fun getMapExtra(hotelCode: String, language: String? = null): Either<Exception, MapExtra>
}
