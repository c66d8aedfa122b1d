/*
 * Looks up a Boolean status for the given string through the auth repository and returns the
 * repository's Either untouched, with no mapping of errors.
 */
package com.fenleren.hotelsapp.joinrewards.interactor

import com.fenleren.hotelsapp.common.interactor.Interactor
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.repository.AuthRepository
import org.funktionale.either.Either

class GetDomainStatusInteractor(
        private val authRepository: AuthRepository) : Interactor<String, Either<DomainException, Boolean>> {

    override suspend fun invoke(request: String): Either<DomainException, Boolean> {
        return authRepository.getDomainStatus(request)
    }
}
