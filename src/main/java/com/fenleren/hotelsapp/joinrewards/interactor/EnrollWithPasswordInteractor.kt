/*
 * Enrolls a user with email and password through the auth repository and, on success, saves the
 * email, password and enrollment result to user preferences. On failure the error comes back as
 * Left and nothing is saved.
 */
package com.fenleren.hotelsapp.joinrewards.interactor

import com.fenleren.hotelsapp.common.interactor.Interactor
import com.fenleren.hotelsapp.domain.EnrollWithPasswordInput
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.repository.AuthRepository
import com.fenleren.hotelsapp.domain.repository.UserPreferencesRepository
import org.funktionale.either.Either
import org.funktionale.either.Either.Left
import org.funktionale.either.Either.Right

class EnrollWithPasswordInteractor(
        private val authRepository: AuthRepository,
        private val userPreferencesRepository: UserPreferencesRepository) :
        Interactor<EnrollWithPasswordInput, Either<DomainException, Unit>> {

    override suspend fun invoke(request: EnrollWithPasswordInput): Either<DomainException, Unit> {
        // Folding the Either returns errors straight back as Left. The success value becomes the
        // third argument of the preferences save.
        return authRepository.enrollWithPassword(request).right().e.fold({ Left(it) }, {
            // Credentials are stored only after enrollment succeeds.
            userPreferencesRepository.saveUserPreferences(
                    request.email,
                    request.password,
                    it)

            Right(Unit)
        })
    }
}
