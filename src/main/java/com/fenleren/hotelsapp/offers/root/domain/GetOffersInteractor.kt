/*
 * Fetches full offers for an OffersInput by handing it straight to the offers repository,
 * returning the repository's Either without any mapping.
 */
package com.fenleren.hotelsapp.offers.root.domain

import com.fenleren.hotelsapp.common.interactor.Interactor
import com.fenleren.hotelsapp.domain.FullOffer
import com.fenleren.hotelsapp.domain.OffersInput
import com.fenleren.hotelsapp.domain.exception.DomainException

import org.funktionale.either.Either

class GetOffersInteractor(
    private val offersRepository: OffersRepository
) : Interactor<OffersInput, Either<DomainException, List<FullOffer>>> {

    override suspend operator fun invoke(
        request: OffersInput
    ): Either<DomainException, List<FullOffer>> =
        offersRepository.getOffers(request)

}
