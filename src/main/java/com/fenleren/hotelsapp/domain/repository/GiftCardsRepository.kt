/*
 * Declares a single suspending, argument-free fetch of GiftCards, with failures returned as a
 * DomainException.
 */
package com.fenleren.hotelsapp.domain.repository

import com.fenleren.hotelsapp.domain.GiftCards
import com.fenleren.hotelsapp.domain.exception.DomainException
import org.funktionale.either.Either

interface GiftCardsRepository {
    suspend fun getGiftCards(): Either<DomainException, GiftCards>
}
