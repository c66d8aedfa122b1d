/*
 * Logs a loyalty member in by authenticating the credentials, storing them with the returned
 * token, then fetching the customer profile with that token and identifying the user by rewards
 * number. The steps run as an Either chain, so a Left from authentication or from the profile call
 * skips the remaining steps and is returned as is.
 */
package com.fenleren.hotelsapp.common.interactor

import com.fenleren.hotelsapp.domain.LoyaltyCustomer
import com.fenleren.hotelsapp.domain.UserPreferences
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.repository.AuthRepository
import com.fenleren.hotelsapp.domain.repository.LoyaltyCustomerRepository
import com.fenleren.hotelsapp.domain.repository.SwrveUserRepository
import com.fenleren.hotelsapp.domain.repository.UserPreferencesRepository

import org.funktionale.either.Either
import org.funktionale.either.flatMap

class GetLoyaltyLoginInteractor(
    private val authRepository: AuthRepository,
    private val loyaltyCustomerRepository: LoyaltyCustomerRepository,
    private val userPreferencesRepository: UserPreferencesRepository,
    private val swrveUserRepository: SwrveUserRepository
) : Interactor<GetLoyaltyLoginInteractor.Request, GetLoyaltyLoginInteractor.Response> {

    data class Request(
        val user: String,
        val password: String
    )

    data class Response(
        val userPreferences: UserPreferences,
        val customer: LoyaltyCustomer
    )

    /**
     * The preferences are saved before the profile is fetched, so a later failure of me still
     * leaves the credentials and token stored.
     */
    override suspend fun invoke(request: Request): Either<DomainException, Response> =
        authRepository.suspendableAuthentication(request.user, request.password).map { token ->
            userPreferencesRepository.saveUserPreferences(request.user, request.password, token)
            token
        }.map { token ->
            UserPreferences(request.user, request.password, token)
        }.flatMap { userPreferences ->
            loyaltyCustomerRepository.me(userPreferences.token).map { customer ->
                swrveUserRepository.identifyUser(customer.rewardsNumber)
                // identifyUser runs only as a side effect; its result is discarded and the
                // customer passes on unchanged.
                customer
            }.map { customer ->
                Response(userPreferences, customer)
            }
        }
}
