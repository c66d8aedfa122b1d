package com.fenleren.hotelsapp.common.interactor

import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.repository.GlobalPreferencesRepository
import org.funktionale.either.Either

/**
 * Store the given online state of the app in the global preferences
 */
class SetAppOnlineInteractor(
    private val globalPreferencesRepository: GlobalPreferencesRepository
) : Interactor<Boolean, Unit> {
    /**
     * Failures from the read are not handled here; .right() only projects the Either so the save
     * runs on a Right value.
     */
    override suspend fun invoke(request: Boolean): Either<DomainException, Unit> = globalPreferencesRepository
        .getGlobalPreferences()
        .right()
        .flatMap {
            // Only isAppOnline changes; copy keeps every other preference field as stored.
            val preferences = it.copy(isAppOnline = request)
            globalPreferencesRepository.saveGlobalPreferences(preferences)
        }
}
