/*
 * Passes promotional code validation straight to the API client. The client already returns an
 * Either, so no mapping or error wrapping happens here.
 */
package com.fenleren.hotelsapp.data.repository

import com.fenleren.hotelsapp.data.api.RadissonApiClient
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.repository.PromotionalCodeRepository
import org.funktionale.either.Either

class PromotionalCodeRepositoryImpl(
    private val apiClient: RadissonApiClient
) :
    PromotionalCodeRepository {

    /**
     * hotelCode may be null and is forwarded unchanged.
     */
    override suspend fun validatePromotionalCode(
        searchType: String,
        code: String,
        hotelCode: String?
    ): Either<DomainException, Unit> =
        apiClient.validatePromotionalCode(searchType, code, hotelCode)

}
