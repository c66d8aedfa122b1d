/*
 * Registers an offer id with an optional email and rewards number, yielding Unit or a
 * DomainException.
 */
package com.fenleren.hotelsapp.domain.repository

import com.fenleren.hotelsapp.domain.exception.DomainException
import org.funktionale.either.Either

interface OffersRepository {

    suspend fun registerOffer(offerId: String, email: String?, rewardsNumber: String?): Either<DomainException, Unit>
}
