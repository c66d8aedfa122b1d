/*
 * Looks up a card type by the request string, handing the call straight to the card type
 * repository and returning its Either result unchanged, errors included.
 */
package com.fenleren.hotelsapp.confirmation.domain.interactor

import com.fenleren.hotelsapp.common.interactor.Interactor
import com.fenleren.hotelsapp.domain.CardType
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.repository.CardTypeRepository
import org.funktionale.either.Either

class GetCardTypeInteractor(
    private val cardTypeRepository: CardTypeRepository
) : Interactor<String, CardType> {

    override suspend operator fun invoke(request: String) =
        cardTypeRepository.getCardType(request)
}
