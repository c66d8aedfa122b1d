/*
 * Sends an UpdateLoyaltyCustomerInput to the customer profile repository, authorised with the
 * token from the user preferences. It returns the CustomerProfile the repository gives back, or
 * the first DomainException met.
 */
package com.fenleren.hotelsapp.profile.myprofile.interactor

import com.fenleren.hotelsapp.common.interactor.Interactor
import com.fenleren.hotelsapp.domain.CustomerProfile
import com.fenleren.hotelsapp.domain.UpdateLoyaltyCustomerInput
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.repository.CustomerProfileRepository
import com.fenleren.hotelsapp.domain.repository.UserPreferencesRepository
import org.funktionale.either.Either

class PutCustomerProfileInteractor(
    private val userPreferencesRepository: UserPreferencesRepository,
    private val customerProfileRepository: CustomerProfileRepository
) : Interactor<UpdateLoyaltyCustomerInput, Either<DomainException, CustomerProfile>> {

    /**
     * The preferences must be read first because the token is needed for the put. If that read
     * fails, the Left is returned and no update is sent. Otherwise the request is forwarded
     * unchanged with the token.
     */
    override suspend operator fun invoke(request: UpdateLoyaltyCustomerInput): Either<DomainException, CustomerProfile> =
        userPreferencesRepository.getUserPreferences().right().flatMap { userPreference ->
            customerProfileRepository.putCustomerProfile(userPreference.token, request)
        }
}
