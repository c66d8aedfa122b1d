/*
 * Registers a user for an offer by passing the request's three fields straight to the repository.
 * It returns the repository's Either unchanged, with Left holding any domain error.
 */
package com.fenleren.hotelsapp.offers.singleofferdetail.interactor

import com.fenleren.hotelsapp.common.interactor.Interactor
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.repository.OffersRepository
import org.funktionale.either.Either

class RegisterOfferInteractor(
    private val offersRepository: OffersRepository
) : Interactor<RegisterOfferInteractor.Request, Unit> {

    override suspend operator fun invoke(request: Request): Either<DomainException, Unit> =
        offersRepository.registerOffer(request.offerId, request.email, request.rewardsNumber)

    /**
     * Email and rewards number may both be null and are forwarded as they are.
     */
    data class Request(
        val offerId: String,
        val email: String?,
        val rewardsNumber: String?
    )
}
