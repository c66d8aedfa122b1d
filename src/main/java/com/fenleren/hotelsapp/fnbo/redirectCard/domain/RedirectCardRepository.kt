/*
 * Declares the suspending lookup that exchanges a token and card request for a RedirectCard, with
 * failures carried as a DomainException on the left.
 */
package com.fenleren.hotelsapp.fnbo.redirectCard.domain

import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.fnbo.redirectCard.data.model.RedirectCardRequest
import org.funktionale.either.Either

interface RedirectCardRepository {

    suspend fun getRedirectUrl(
        token: String,
        cardRequest: RedirectCardRequest
    ): Either<DomainException, RedirectCard>
}
