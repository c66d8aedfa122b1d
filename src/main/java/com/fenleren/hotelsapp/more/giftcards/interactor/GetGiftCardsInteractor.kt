/*
 * Fetches gift card content for the presenter by handing the call straight to the repository,
 * taking no input and returning its result unchanged.
 */
package com.fenleren.hotelsapp.more.giftcards.interactor

import com.fenleren.hotelsapp.common.interactor.Interactor
import com.fenleren.hotelsapp.domain.GiftCards
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.repository.GiftCardsRepository
import org.funktionale.either.Either

class GetGiftCardsInteractor(
        private val giftCardsRepository: GiftCardsRepository
) : Interactor<Unit, Either<DomainException, GiftCards?>> {

    /**
     * The result holds either an error or a possibly null value.
     */
    override suspend fun invoke(request: Unit): Either<DomainException, GiftCards?> {
        return giftCardsRepository.getGiftCards()
    }

}
