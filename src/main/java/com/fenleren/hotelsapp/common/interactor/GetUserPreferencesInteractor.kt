/*
 * Returns the stored user preferences as an interactor, passing the repository's Either through
 * unchanged, success or DomainException.
 */
package com.fenleren.hotelsapp.common.interactor

import com.fenleren.hotelsapp.domain.UserPreferences
import com.fenleren.hotelsapp.domain.repository.UserPreferencesRepository

class GetUserPreferencesInteractor(
        private val userPreferencesRepository: UserPreferencesRepository
) : Interactor<Unit, UserPreferences> {

    override suspend fun invoke(request: Unit) = userPreferencesRepository.getUserPreferences()
}
