/*
 * Declares fetching about sections from a service, clearing them, and reading them back either by
 * suspending or as LiveData.
 */
package com.fenleren.hotelsapp.domain.repository

import androidx.lifecycle.LiveData
import com.fenleren.hotelsapp.domain.AboutSection
import com.fenleren.hotelsapp.domain.exception.DomainException
import org.funktionale.either.Either

interface AboutSectionRepository {
    suspend fun getFromService(): Either<DomainException, List<AboutSection>>
    suspend fun clearAbout(): Either<DomainException, Unit>
    /**
     * Returns a bare list, so failures here are not wrapped in Either.
     */
    suspend fun getFromBDSuspending(): List<AboutSection>
    fun getFromBD(): LiveData<List<AboutSection>>?
}
