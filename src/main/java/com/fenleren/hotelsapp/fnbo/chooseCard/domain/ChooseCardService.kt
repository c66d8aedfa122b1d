/*
 * Domain service that passes requests straight to the repository, so its Either result, including
 * any error, reaches callers unchanged.
 */
package com.fenleren.hotelsapp.fnbo.chooseCard.domain

import com.fenleren.hotelsapp.domain.exception.DomainException
import org.funktionale.either.Either

class ChooseCardService(private val chooseCardRepository: ChooseCardRepository) {

    suspend fun getChooseCard(): Either<DomainException, ChooseCard> = chooseCardRepository.getChooseCard()
}
