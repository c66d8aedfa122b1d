/*
 * Fetches the minimum supported app version, maps it to MinVersionApp and stores end-of-life data
 * through PreferencesHelper. On the right projection a mapping exception becomes an
 * InternalException with MAPPING_ERROR, and a version with an endOfLifeDate is saved before it is
 * returned. On the left projection the error comes back unchanged.
 */
package com.fenleren.hotelsapp.data.repository

import com.fenleren.hotelsapp.data.api.RadissonApiClient
import com.fenleren.hotelsapp.data.preferences.PreferencesHelper
import com.fenleren.hotelsapp.domain.MinVersionApp
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.exception.InternalException
import com.fenleren.hotelsapp.domain.exception.InternalProblem
import com.fenleren.hotelsapp.domain.repository.MinVersionRepository
import org.funktionale.either.Either

class MinVersionRepositoryImpl(
    private val apiClient: RadissonApiClient,
    private val prefHelper: PreferencesHelper
) : MinVersionRepository {

    override suspend fun getMinVersionApp(): Either<DomainException, MinVersionApp> {
        return apiClient.getMinVersionApp()
            .right()
            .flatMap { response ->
                runCatching<Either<DomainException, MinVersionApp>> {
                    Either.right(MinVersionApp(response))
                }.getOrElse { throwable ->
                    Either.left(InternalException(cause = throwable, problem = InternalProblem.MAPPING_ERROR))
                }
            }
            .right()
            .flatMap { version ->
                if (version.endOfLifeDate != null) {
                    // Saving happens only when the API supplies an end-of-life date, so a response
                    // without one leaves the stored data in place.
                    updateEolPreferences(version)
                } else {
                    getEolDataFromPreferences()
                }
                // The version from the API is returned in both branches, never the stored one.
                Either.right(version)
            }
            .left()
            .map { e ->
                getEolDataFromPreferences()
                e
            }
    }

    private fun getEolDataFromPreferences(): MinVersionApp {
        return prefHelper.getEolPreferences()
    }

    private fun updateEolPreferences(eolData: MinVersionApp) {
        prefHelper.saveEolPreferences(eolData)
    }
}
