package com.fenleren.hotelsapp.offers.singleofferdetail.interactor

import com.fenleren.hotelsapp.common.interactor.Interactor
import com.fenleren.hotelsapp.domain.FullOffer
import com.fenleren.hotelsapp.domain.Offer
import com.fenleren.hotelsapp.domain.OffersInput
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.offers.root.domain.OffersRepository
import org.funktionale.either.Either

class GetRelatedOfferInteractor(
    private val offersRepository: OffersRepository
) : Interactor<String, List<Offer>> {

    /**
     * Looks up offers of the given hotel code, asking the repository only for "medium" priority;
     * repository errors come back unchanged as the Left value.
     */
    override suspend operator fun invoke(request: String): Either<DomainException, List<FullOffer>> {
        return offersRepository.getOffers(
            OffersInput(
                hotelCode = request,
                priorities = listOf("medium")
            )
        )
    }
}
