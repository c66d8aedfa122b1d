/*
 * Contract to validate a promotional code for a search type; the hotel code may be null.
 */
package com.fenleren.hotelsapp.domain.repository

import com.fenleren.hotelsapp.domain.exception.DomainException
import org.funktionale.either.Either

interface PromotionalCodeRepository {
    suspend fun validatePromotionalCode(searchType: String, code: String, hotelCode: String?): Either<DomainException, Unit>
}
