/*
 * Declares a suspending lookup of one card type by code, plus a plain call that removes card
 * types.
 */
package com.fenleren.hotelsapp.domain.repository

import com.fenleren.hotelsapp.domain.CardType
import com.fenleren.hotelsapp.domain.exception.DomainException
import org.funktionale.either.Either

interface CardTypeRepository {
    suspend fun getCardType(cardTypeCode: String): Either<DomainException, CardType>
    fun removeCardTypes()
}
