/*
 * Declares saving, reading and removing the global preferences; all three suspend and return
 * Either, with Unit on a successful save or removal.
 */
package com.fenleren.hotelsapp.domain.repository

import com.fenleren.hotelsapp.domain.GlobalPreferences
import com.fenleren.hotelsapp.domain.exception.DomainException
import org.funktionale.either.Either

interface GlobalPreferencesRepository {
    suspend fun saveGlobalPreferences(globalPreferences: GlobalPreferences): Either<DomainException, Unit>
    suspend fun getGlobalPreferences(): Either<DomainException, GlobalPreferences>
    suspend fun removeGlobalPreferences(): Either<DomainException, Unit>
}
