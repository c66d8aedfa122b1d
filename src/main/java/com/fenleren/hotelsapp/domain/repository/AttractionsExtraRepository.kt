/*
 * Declares fetching extra attraction data for one hotel code; the language argument defaults to
 * null when a caller omits it.
 */
package com.fenleren.hotelsapp.domain.repository

import com.fenleren.hotelsapp.domain.AttractionsExtra
import com.fenleren.hotelsapp.domain.exception.DomainException
import org.funktionale.either.Either

interface AttractionsExtraRepository {
    suspend fun getAttractionsExtra(hotelCode: String, language: String? = null): Either<DomainException, AttractionsExtra>
}
