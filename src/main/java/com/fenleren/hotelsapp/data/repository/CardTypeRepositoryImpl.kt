/*
 * Looks up a card type by code, returning it from the injected cache when present and otherwise
 * asking the API client and mapping the first returned entry. Failures come back on the left of
 * the Either instead of being thrown.
 */
package com.fenleren.hotelsapp.data.repository

import com.fenleren.hotelsapp.data.api.RadissonApiClient
import com.fenleren.hotelsapp.data.cache.Cache
import com.fenleren.hotelsapp.domain.CardType
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.exception.InternalException
import com.fenleren.hotelsapp.domain.exception.InternalProblem
import com.fenleren.hotelsapp.domain.repository.CardTypeRepository
import org.funktionale.either.Either

class CardTypeRepositoryImpl(
        private val apiClient: RadissonApiClient,
        private val cardTypeCache: Cache<CardType>
): CardTypeRepository {

    override suspend fun getCardType(cardTypeCode: String): Either<DomainException, CardType> {
        val cachedCardType = cardTypeCache.get(cardTypeCode)
        return if (cachedCardType != null) {
            Either.right(cachedCardType)
        } else {
            apiClient.getCardTypes(cardTypeCode).right()
                    .flatMap {
                        try {
                            // Every entry is mapped, so a bad entry anywhere fails the lookup; an
                            // empty list makes first() throw, which is also reported as
                            // MAPPING_ERROR.
                            val cardTypesList = it.cardTypes.map { CardType(it) }
                            Either.right(cardTypesList.first())
                        } catch (e: Throwable) {
                            Either.left(InternalException(problem = InternalProblem.MAPPING_ERROR, cause = e))
                        }
                    }
        }
    }

    /**
     * Empties the card type cache, so later lookups miss it and go to the API.
     */
    override fun removeCardTypes() = cardTypeCache.removeAll()
}
