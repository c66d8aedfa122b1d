package com.fenleren.hotelsapp.fnbo.redirectCard.data

import com.fenleren.hotelsapp.data.api.RadissonApiClient
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.exception.InternalException
import com.fenleren.hotelsapp.domain.exception.InternalProblem
import com.fenleren.hotelsapp.fnbo.redirectCard.domain.RedirectCard
import com.fenleren.hotelsapp.fnbo.redirectCard.domain.RedirectCardRepository

import com.fenleren.hotelsapp.fnbo.redirectCard.data.model.RedirectCardRequest

import org.funktionale.either.Either

class RedirectCardRepositoryImpl(private val apiClient: RadissonApiClient) : RedirectCardRepository {

    /**
     * Wraps the returned URL in RedirectCard as the right side of the Either; an answer that fails
     * to map is a MAPPING_ERROR Left.
     */
    override suspend fun getRedirectUrl(token: String, cardRequest: RedirectCardRequest): Either<DomainException, RedirectCard> {
        return apiClient.getChooseCardRedirectUrl(token, cardRequest).right().flatMap {
            try {
                Either.right(RedirectCard(it))
            } catch (t: Throwable) {
                Either.left(InternalException(problem = InternalProblem.MAPPING_ERROR, cause = t))
            }
        }
    }
}
