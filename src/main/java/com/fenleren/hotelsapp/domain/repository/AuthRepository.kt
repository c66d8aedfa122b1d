/*
 * Declares the account calls: signing in, enrolling guests, activating accounts, password reset
 * and profile update requests, newsletter saving, logout and a domain status check. Each returns
 * Either, with a DomainException on the Left, and the Unit results only signal success.
 */
package com.fenleren.hotelsapp.domain.repository

import com.fenleren.hotelsapp.data.response.EnrollGuestResponse
import com.fenleren.hotelsapp.domain.ActivateAccountInput
import com.fenleren.hotelsapp.domain.EnrollGuestInput
import com.fenleren.hotelsapp.domain.EnrollWithPasswordInput
import com.fenleren.hotelsapp.domain.SaveGuestNewsletterInput
import com.fenleren.hotelsapp.domain.exception.DomainException
import org.funktionale.either.Either

interface AuthRepository {
    /**
     * The only member that is not suspending; suspendableAuthentication takes the same inputs and
     * returns the same type for use from coroutines.
     */
    fun authentication(user: String, password: String): Either<DomainException, String>
    suspend fun suspendableAuthentication(user: String, password: String): Either<DomainException, String>
    /**
     * Returns the data-layer EnrollGuestResponse rather than a domain type.
     */
    suspend fun enrollGuest(enrollGuestInput: EnrollGuestInput): Either<DomainException, EnrollGuestResponse>
    suspend fun enrollWithPassword(enrollWithPasswordInput: EnrollWithPasswordInput): Either<DomainException, String>
    suspend fun saveGuestNewsletter(saveGuestNewsletterInput: SaveGuestNewsletterInput): Either<DomainException, Unit>
    suspend fun activateAccount(activateAccountInput: ActivateAccountInput): Either<DomainException, Unit>
    suspend fun requestPasswordReset(email: String): Either<DomainException, Unit>
    suspend fun requestUpdateProfile(token: String): Either<DomainException, Unit>
    suspend fun loyaltyLogout(auth: String): Either<DomainException, Unit>
    suspend fun getDomainStatus(domain: String): Either<DomainException, Boolean>
}
