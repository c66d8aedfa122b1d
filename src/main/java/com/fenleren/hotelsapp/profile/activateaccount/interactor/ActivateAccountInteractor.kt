/*
 * Passes an ActivateAccountInput straight to AuthRepository.activateAccount and returns its Either
 * unchanged: a DomainException on the left on failure, Unit on the right on success. Because it is
 * suspend, it must be called from a coroutine, as the presenter does.
 */
package com.fenleren.hotelsapp.profile.activateaccount.interactor

import com.fenleren.hotelsapp.common.interactor.Interactor
import com.fenleren.hotelsapp.domain.ActivateAccountInput
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.repository.AuthRepository
import org.funktionale.either.Either

class ActivateAccountInteractor constructor(
    private val authRepository: AuthRepository
) : Interactor<ActivateAccountInput, Either<DomainException, Unit>> {

    override suspend operator fun invoke(request: ActivateAccountInput): Either<DomainException, Unit> =
        authRepository.activateAccount(request)

}
