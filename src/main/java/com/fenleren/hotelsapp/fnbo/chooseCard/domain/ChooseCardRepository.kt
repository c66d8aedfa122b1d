/*
 * Contract for loading choose-card content as either a DomainException or a ChooseCard.
 */
package com.fenleren.hotelsapp.fnbo.chooseCard.domain

import com.fenleren.hotelsapp.domain.exception.DomainException
import org.funktionale.either.Either

interface ChooseCardRepository {
    suspend fun getChooseCard(): Either<DomainException, ChooseCard>
}
