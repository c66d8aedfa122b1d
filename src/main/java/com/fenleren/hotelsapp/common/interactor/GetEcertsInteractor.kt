/*
 * Fetches ecerts in two steps: it loads the saved user preferences, then queries the ecerts
 * repository with their token and the request string.
 */
package com.fenleren.hotelsapp.common.interactor

import com.fenleren.hotelsapp.domain.Ecert
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.repository.EcertsRepository
import com.fenleren.hotelsapp.domain.repository.UserPreferencesRepository
import org.funktionale.either.Either
import org.funktionale.either.flatMap

class GetEcertsInteractor(
        private val userPreferencesRepository: UserPreferencesRepository,
        private val ecertsRepository: EcertsRepository
) : Interactor<String, List<Ecert>> {
    override suspend operator fun invoke(request: String): Either<DomainException, List<Ecert>> =
            userPreferencesRepository
                    .getUserPreferences()
                    .right()
                    .flatMap { ecertsRepository.getMyEcerts(it.token, request) }
}
