/*
 * Loads gift cards from the API and converts the response into the GiftCards domain model.
 * Conversion failures are reported as mapping errors.
 */
package com.fenleren.hotelsapp.data.repository

import com.fenleren.hotelsapp.data.api.RadissonApiClient
import com.fenleren.hotelsapp.domain.GiftCards
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.exception.InternalException
import com.fenleren.hotelsapp.domain.exception.InternalProblem
import com.fenleren.hotelsapp.domain.repository.GiftCardsRepository
import org.funktionale.either.Either

internal class GiftCardsRepositoryImpl(private val apiClient: RadissonApiClient) : GiftCardsRepository {

    override suspend fun getGiftCards(): Either<DomainException, GiftCards> {
        // flatMap runs only on a successful API result, so API errors return unchanged. A
        // throwable from the GiftCards constructor becomes a MAPPING_ERROR InternalException
        // rather than being thrown.
        return apiClient.getGiftCards().flatMap {
            try {
                GiftCards(it).right()
            } catch (e: Throwable) {
                InternalException(cause = e, problem = InternalProblem.MAPPING_ERROR).left()
            }
        }
    }

}
