/*
 * Fetches a loyalty customer by passing the stored user preferences' token to the customer lookup,
 * then reports the found customer's rewards number to the Swrve user repository.
 */
package com.fenleren.hotelsapp.home.root.interactor

import com.fenleren.hotelsapp.common.interactor.Interactor
import com.fenleren.hotelsapp.domain.LoyaltyCustomer
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.repository.LoyaltyCustomerRepository
import com.fenleren.hotelsapp.domain.repository.SwrveUserRepository
import com.fenleren.hotelsapp.domain.repository.UserPreferencesRepository
import org.funktionale.either.Either

class GetCustomerInteractor(
    private val userPreferencesRepository: UserPreferencesRepository,
    private val loyaltyCustomerRepository: LoyaltyCustomerRepository,
    private val swrveUserRepository: SwrveUserRepository
) : Interactor<Unit, Either<DomainException, LoyaltyCustomer>> {

    override suspend fun invoke(request: Unit): Either<DomainException, LoyaltyCustomer> =
        userPreferencesRepository
            .getUserPreferences().right().flatMap {
                loyaltyCustomerRepository.me(it.token)
            }.right().map {
                // Runs only on a Right; a Left from either earlier step skips it. Its result is
                // dropped and the customer is returned unchanged.
                swrveUserRepository.identifyUser(it.rewardsNumber)
                it
            }
}
