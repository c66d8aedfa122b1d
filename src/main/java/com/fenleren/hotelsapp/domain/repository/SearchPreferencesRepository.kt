/*
 * Contract for reading, saving and removing search preferences; every member is non-suspending, so
 * no coroutine is needed to call them.
 */
package com.fenleren.hotelsapp.domain.repository

import com.fenleren.hotelsapp.domain.SearchPreferences
import com.fenleren.hotelsapp.domain.exception.DomainException
import org.funktionale.either.Either

interface SearchPreferencesRepository {
    fun getSearchPreferences(): Either<DomainException, SearchPreferences>

    fun getSearchPreferencesOrDefault(): Either<DomainException, SearchPreferences>

    fun saveSearchPreferences(searchPreferences: SearchPreferences): Either<DomainException, Unit>

    fun removeSearchPreferences(): Either<DomainException, Unit>
}
