/*
 * Contract for user preferences: saving user, password and token and removing them run without
 * suspending, while reading suspends.
 */
package com.fenleren.hotelsapp.domain.repository

import com.fenleren.hotelsapp.domain.UserPreferences
import com.fenleren.hotelsapp.domain.exception.DomainException
import org.funktionale.either.Either

interface UserPreferencesRepository {
    fun saveUserPreferences(user: String, password: String, token: String): Either<DomainException, Unit>
    fun removeUserPreferences(): Either<DomainException, Unit>
    suspend fun getUserPreferences(): Either<DomainException, UserPreferences>
}
