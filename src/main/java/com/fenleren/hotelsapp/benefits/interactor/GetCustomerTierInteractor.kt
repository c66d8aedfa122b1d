/*
 * Looks up the loyalty customer for the request string and returns the customer's tier, which may
 * be null. Along the way it identifies the user with the Swrve repository by rewards number.
 */
package com.fenleren.hotelsapp.benefits.interactor

import com.fenleren.hotelsapp.common.interactor.Interactor
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.repository.LoyaltyCustomerRepository
import com.fenleren.hotelsapp.domain.repository.SwrveUserRepository
import org.funktionale.either.Either

class GetCustomerTierInteractor(
        private val loyaltyCustomerRepository: LoyaltyCustomerRepository,
        private val swrveUserRepository: SwrveUserRepository
) : Interactor<String, String?> {

    override suspend operator fun invoke(request: String): Either<DomainException, String?> {
        // The flatMap block runs only when me returns Right. A Left from me is returned unchanged,
        // and identifyUser is then not called.
        loyaltyCustomerRepository.me(request).flatMap {
            // The result of identifyUser is discarded, so the tier is returned whatever this call
            // yields.
            swrveUserRepository.identifyUser(it.rewardsNumber)
            Either.Right(it.tier)
        }.let { return it }
    }
}
