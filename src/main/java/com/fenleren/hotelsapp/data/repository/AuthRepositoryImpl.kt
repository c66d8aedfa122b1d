/*
 * Connects the loyalty account flows (login, enrollment, password reset, activation, profile
 * update, logout and newsletter signup) to the API client. Private builders copy the domain inputs
 * into request entities. Most calls attach sensor data fetched from SensorDataProvider on each
 * call. The client's Either results are returned unchanged, except for the domain-status check,
 * which keeps only the blocked flag.
 */
package com.fenleren.hotelsapp.data.repository

import com.fenleren.hotelsapp.common.SensorDataProvider
import com.fenleren.hotelsapp.data.api.RadissonApiClient
import com.fenleren.hotelsapp.data.entity.ActivateAccountEntity
import com.fenleren.hotelsapp.data.entity.EnrollGuestEntity
import com.fenleren.hotelsapp.data.entity.SaveGuestnewsletterEntity
import com.fenleren.hotelsapp.data.request.ActivateAccountRequest
import com.fenleren.hotelsapp.data.request.EnrollGuestRequest
import com.fenleren.hotelsapp.data.request.EnrollWithPasswordRequest
import com.fenleren.hotelsapp.data.request.RewardLoginRequest
import com.fenleren.hotelsapp.data.request.SaveGuestNewsletterRequest
import com.fenleren.hotelsapp.data.response.EnrollGuestResponse
import com.fenleren.hotelsapp.domain.ActivateAccountInput
import com.fenleren.hotelsapp.domain.EnrollGuestInput
import com.fenleren.hotelsapp.domain.EnrollWithPasswordInput
import com.fenleren.hotelsapp.domain.SaveGuestNewsletterInput
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.repository.AuthRepository
import org.funktionale.either.Either

internal class AuthRepositoryImpl(
    private val apiClient: RadissonApiClient,
    private val sensorDataProvider: SensorDataProvider
) : AuthRepository {
    /**
     * Non-suspending counterpart of suspendableAuthentication. Both build the same login request
     * and return the client's String result.
     */
    override fun authentication(user: String, password: String): Either<DomainException, String> {
        return apiClient.loyaltyAuthorization(
            createLoginRequest(user, password),
            sensorData = sensorDataProvider.getSensorData()
        )
    }

    override suspend fun suspendableAuthentication(
        user: String,
        password: String
    ): Either<DomainException, String> {
        return apiClient.suspendableLoyaltyAuthorization(
            createLoginRequest(user, password),
            sensorData = sensorDataProvider.getSensorData()
        )
    }

    /**
     * Returns the data-layer EnrollGuestResponse directly rather than a domain model.
     */
    override suspend fun enrollGuest(enrollGuestInput: EnrollGuestInput): Either<DomainException, EnrollGuestResponse> {
        return apiClient.enrollGuest(
            createEnrollGuestRequest(enrollGuestInput),
            sensorData = sensorDataProvider.getSensorData()
        )
    }


    /**
     * Unlike enrollGuest, the domain input goes straight into the EnrollWithPasswordRequest
     * constructor instead of through a private builder.
     */
    override suspend fun enrollWithPassword(enrollWithPasswordInput: EnrollWithPasswordInput): Either<DomainException, String> {
        return apiClient.enrollWithPasswordRequest(
            EnrollWithPasswordRequest(enrollWithPasswordInput),
            sensorData = sensorDataProvider.getSensorData()
        )
    }

    /**
     * Only a Right is mapped to its isBlocked flag. An API error stays a Left, so a failed lookup
     * is never reported as false.
     */
    override suspend fun getDomainStatus(domain: String): Either<DomainException, Boolean> =
        apiClient
            .getBlockedDomain(domain)
            .right()
            .map { response ->
                response.isBlocked
            }

    override suspend fun requestPasswordReset(email: String): Either<DomainException, Unit> {
        return apiClient.requestPasswordReset(email, sensorDataProvider.getSensorData())
    }

    override suspend fun activateAccount(activateAccountInput: ActivateAccountInput): Either<DomainException, Unit> {
        return apiClient.activateAccount(
            activateAccountRequest = createActivateAccountRequest(activateAccountInput),
            sensorData = sensorDataProvider.getSensorData()
        )
    }

    /**
     * The token is forwarded as given, and unlike most account calls no sensor data is sent.
     */
    override suspend fun requestUpdateProfile(token: String): Either<DomainException, Unit> {
        return apiClient.requestUpdateProfile(token)
    }

    /**
     * Logout is also sent without sensor data.
     */
    override suspend fun loyaltyLogout(auth: String): Either<DomainException, Unit> {
        return apiClient.loyaltyLogout(auth)
    }

    override suspend fun saveGuestNewsletter(saveGuestNewsletterInput: SaveGuestNewsletterInput): Either<DomainException, Unit>{
        return apiClient.saveGuestNewsletter(createSaveGuestNewsletterRequest(saveGuestNewsletterInput), sensorDataProvider.getSensorData())
    }

    /**
     * The title is sent by its enum name, or null when absent. languageCode is forced with !!, so
     * a missing code throws NullPointerException outside the Either, before any request is made.
     */
    private fun createSaveGuestNewsletterRequest(saveGuestNewsletterInput: SaveGuestNewsletterInput): SaveGuestNewsletterRequest {
        return SaveGuestNewsletterRequest(
            SaveGuestnewsletterEntity(
                title = saveGuestNewsletterInput.title?.name,
                firstName = saveGuestNewsletterInput.firstName,
                lastName = saveGuestNewsletterInput.lastName,
                countryCode = saveGuestNewsletterInput.countryCode,
                city = saveGuestNewsletterInput.city,
                postalCode = saveGuestNewsletterInput.postalCode,
                address = saveGuestNewsletterInput.address,
                email = saveGuestNewsletterInput.email,
                marketingEmailsConsent = saveGuestNewsletterInput.marketingEmailsConsent,
                phone = saveGuestNewsletterInput.phone,
                languageCode = saveGuestNewsletterInput.languageCode!!
            )
        )
    }

    /**
     * Copies only the name, rewards number, email and password into the activation entity.
     */
    private fun createActivateAccountRequest(activateAccountInput: ActivateAccountInput): ActivateAccountRequest {
        return ActivateAccountRequest(
            ActivateAccountEntity(
                firstName = activateAccountInput.firstName,
                lastName = activateAccountInput.lastName,
                rewardsNumber = activateAccountInput.rewardsNumber,
                email = activateAccountInput.email,
                password = activateAccountInput.password
            )
        )
    }

    /**
     * rememberMe defaults to true and neither caller overrides it, so every login request built
     * here asks to be remembered.
     */
    private fun createLoginRequest(user: String, password: String, rememberMe: Boolean = true): RewardLoginRequest {
        return RewardLoginRequest(user, password, rememberMe)
    }

    /**
     * The title is passed through unconverted here, unlike the newsletter builder. This entity
     * carries a state field but no language code.
     */
    private fun createEnrollGuestRequest(enrollGuestInput: EnrollGuestInput): EnrollGuestRequest {
        return EnrollGuestRequest(
            EnrollGuestEntity(
                title = enrollGuestInput.title,
                firstName = enrollGuestInput.firstName,
                lastName = enrollGuestInput.lastName,
                email = enrollGuestInput.email,
                address = enrollGuestInput.address,
                postalCode = enrollGuestInput.postalCode,
                city = enrollGuestInput.city,
                state = enrollGuestInput.state,
                countryCode = enrollGuestInput.countryCode,
                phone = enrollGuestInput.phone,
                marketingEmailsConsent = enrollGuestInput.marketingEmailsConsent
            )
        )
    }
}
