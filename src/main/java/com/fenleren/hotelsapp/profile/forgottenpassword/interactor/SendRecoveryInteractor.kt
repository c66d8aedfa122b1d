/*
 * Forwards an email address to the auth repository's password-reset request and returns its result
 * unchanged, so a failure arrives as a DomainException on the left.
 */
package com.fenleren.hotelsapp.profile.forgottenpassword.interactor

import com.fenleren.hotelsapp.common.interactor.Interactor
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.repository.AuthRepository
import org.funktionale.either.Either

class SendRecoveryInteractor(private val authRepository: AuthRepository) :
    Interactor<String, Either<DomainException, Unit>> {

    override suspend fun invoke(request: String): Either<DomainException, Unit> =
        authRepository.requestPasswordReset(request)
}
