/*
 * Loads the current customer's profile. It reads the user preferences for the session token and
 * passes it to the customer profile repository. A failure at either step comes back as a Left
 * DomainException rather than an exception.
 */
package com.fenleren.hotelsapp.profile.myprofile.interactor

import com.fenleren.hotelsapp.common.interactor.Interactor
import com.fenleren.hotelsapp.domain.CustomerProfile
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.repository.CustomerProfileRepository
import com.fenleren.hotelsapp.domain.repository.UserPreferencesRepository
import org.funktionale.either.Either

class GetCustomerProfileInteractor(
    private val userPreferencesRepository: UserPreferencesRepository,
    private val customerProfileRepository: CustomerProfileRepository
) : Interactor<Unit, Either<DomainException, CustomerProfile>> {

    /**
     * The Unit request carries no data, so the token is the only input. A Left from the
     * preferences short-circuits, so the repository is only asked once a token exists.
     */
    override suspend operator fun invoke(request: Unit): Either<DomainException, CustomerProfile> =
        userPreferencesRepository.getUserPreferences().right().flatMap { userPreference ->
            customerProfileRepository.getCustomerProfile(userPreference.token)
        }
}
