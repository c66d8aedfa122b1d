/*
 * Asks the auth repository for a profile update using the stored session token. It succeeds with
 * Unit, or returns the DomainException from whichever step failed.
 */
package com.fenleren.hotelsapp.profile.myprofile.interactor

import com.fenleren.hotelsapp.common.interactor.Interactor
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.repository.AuthRepository
import com.fenleren.hotelsapp.domain.repository.UserPreferencesRepository
import org.funktionale.either.Either

class UpdateProfileInteractor(
    private val authRepository: AuthRepository,
    private val preferencesRepository: UserPreferencesRepository
) : Interactor<Unit, Either<DomainException, Unit>> {

    override suspend operator fun invoke(request: Unit): Either<DomainException, Unit> =
        preferencesRepository.getUserPreferences().right().flatMap {
            // This runs only when the preferences came back as a Right, and its Either is the
            // whole result.
            authRepository.requestUpdateProfile(it.token)
        }

}
