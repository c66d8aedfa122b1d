/*
 * Home-screen domain service that fetches the loyalty offers link.
 */
package com.fenleren.hotelsapp.home.root.domain

import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.repository.LoyaltyCustomerRepository
import org.funktionale.either.Either

class HomeService(
    private val loyaltyCustomerRepository: LoyaltyCustomerRepository
) {
    /**
     * Returns the repository result unchanged: a DomainException, or a link that may be null.
     */
    suspend fun getOfferLink(): Either<DomainException, String?> =
        loyaltyCustomerRepository.getOffersLink()
}
