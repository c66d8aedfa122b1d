/*
 * Contract for identifying a user by rewards number, sending the app version and reading user
 * properties.
 */
package com.fenleren.hotelsapp.domain.repository

import com.fenleren.hotelsapp.domain.SwrveUserPreferences
import com.fenleren.hotelsapp.domain.exception.DomainException
import org.funktionale.either.Either

interface SwrveUserRepository {
    suspend fun identifyUser(rewardsNumber: String): Either<DomainException, String>
    /**
     * Returns nothing, so callers get no result or failure back.
     */
    fun sendAppVersion(appVersion: String)
    suspend fun getUserProperties(): Either<DomainException, SwrveUserPreferences>
}
