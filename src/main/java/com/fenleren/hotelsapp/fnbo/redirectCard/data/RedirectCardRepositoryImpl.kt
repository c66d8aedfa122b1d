package com.fenleren.hotelsapp.fnbo.redirectCard.data

import com.fenleren.hotelsapp.data.api.RadissonApiClient
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.fnbo.redirectCard.domain.RedirectCard
import com.fenleren.hotelsapp.fnbo.redirectCard.domain.RedirectCardRepository

import com.fenleren.hotelsapp.fnbo.redirectCard.data.model.RedirectCardRequest

import org.funktionale.either.Either

class RedirectCardRepositoryImpl(private val apiClient: RadissonApiClient) : RedirectCardRepository {

    /**
     * Wraps the returned URL in RedirectCard as the right side of the Either.
     */
    override suspend fun getRedirectUrl(token: String, cardRequest: RedirectCardRequest): Either<DomainException, RedirectCard> {
        return apiClient.getChooseCardRedirectUrl(token, cardRequest).right().map {
            RedirectCard(it)
        }
    }
}
