/*
 * Fetches one full offer by its integer id and returns the repository's Either unchanged, so a
 * failure arrives as a DomainException on the left.
 */
package com.fenleren.hotelsapp.offers.singleofferdetail.interactor

import com.fenleren.hotelsapp.common.interactor.Interactor
import com.fenleren.hotelsapp.domain.FullOffer
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.offers.root.domain.OffersRepository
import org.funktionale.either.Either

class GetOfferInteractor(
    private val offersRepository: OffersRepository
) : Interactor<Int, Either<DomainException, FullOffer>> {
    override suspend fun invoke(request: Int): Either<DomainException, FullOffer> {
        return offersRepository.getSingleOffer(request)
    }
}
