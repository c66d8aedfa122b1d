/*
 * Exposes the loyalty offers link by delegating to the loyalty customer repository and returning
 * its error-or-link result unchanged.
 */
package com.fenleren.hotelsapp.profile.myaccount.domain

import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.repository.LoyaltyCustomerRepository
import org.funktionale.either.Either

class MyAccountService(
    private val loyaltyCustomerRepository: LoyaltyCustomerRepository
) {

    suspend fun getOfferLink(): Either<DomainException, String?> {
        return loyaltyCustomerRepository.getOffersLink()
    }

}
