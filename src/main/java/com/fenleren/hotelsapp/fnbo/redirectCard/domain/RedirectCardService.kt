/*
 * Gets the redirect card by loading user preferences first, then passing their token and the
 * request to the repository. If loading preferences fails, that Left is returned and the
 * repository is never called.
 */
package com.fenleren.hotelsapp.fnbo.redirectCard.domain

import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.repository.UserPreferencesRepository
import com.fenleren.hotelsapp.fnbo.redirectCard.data.model.RedirectCardRequest
import org.funktionale.either.Either

class RedirectCardService(
    private val userPreferencesRepository: UserPreferencesRepository,
    private val redirectCardRepository: RedirectCardRepository
) {

    suspend fun getRedirectUrl(cardRequest: RedirectCardRequest): Either<DomainException, RedirectCard> =
        userPreferencesRepository.getUserPreferences().right().flatMap {
            // Only the token of the loaded preferences is used.
            redirectCardRepository.getRedirectUrl(it.token, cardRequest)
        }
}
