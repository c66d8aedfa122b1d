/*
 * Loads the about menu from the remote API, turns its sections into AboutSection values and
 * replaces the stored sections with them. It also reads the stored sections back, either as a
 * suspending list or as LiveData. Errors are carried on the Left of an Either: mapping failures
 * become MAPPING_ERROR and clearing failures become UNKNOWN_ERROR.
 */
package com.fenleren.hotelsapp.data.repository

import androidx.lifecycle.LiveData

import com.fenleren.hotelsapp.data.api.RadissonApiClient
import com.fenleren.hotelsapp.data.room.dao.AboutSectionDao
import com.fenleren.hotelsapp.domain.AboutSection
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.exception.InternalException
import com.fenleren.hotelsapp.domain.exception.InternalProblem
import com.fenleren.hotelsapp.domain.repository.AboutSectionRepository

import org.funktionale.either.Either

class AboutSectionRepositoryImpl(
    private val apiClient: RadissonApiClient,
    private val aboutSectionDao: AboutSectionDao
) : AboutSectionRepository {

    override suspend fun getFromService(): Either<DomainException, List<AboutSection>> {
        // An API Left skips every later step. On a Right, any exception thrown while mapping
        // becomes a MAPPING_ERROR Left, and nothing is stored.
        return apiClient.getAboutMenu().right().flatMap {
            runCatching {
                Either.right(it.sections.map { item -> AboutSection(item) })
            }.getOrElse { error ->
                Either.left(InternalException(problem = InternalProblem.MAPPING_ERROR, cause = error))
            }
        }.right().map {
            // This runs only after mapping succeeds, so the stored sections are replaced before
            // the same list is returned.
            saveAboutSection(it)
            it
        }
    }

    override suspend fun getFromBDSuspending(): List<AboutSection> {
        return aboutSectionDao.getAllAboutSectionsSuspending()
    }

    private suspend fun saveAboutSection(menu: List<AboutSection>) {
        clearAbout()
        aboutSectionDao.saveAboutSectionList(menu)
    }

    override fun getFromBD(): LiveData<List<AboutSection>>? {
         return aboutSectionDao.getAllAboutSections()
    }

    override suspend fun clearAbout() : Either<DomainException, Unit> {
        return runCatching {
            aboutSectionDao.clearAboutMenu()
            aboutSectionDao.clearSection()
            Either.right(Unit)
        }.getOrElse { error ->
            Either.left(InternalException(problem = InternalProblem.UNKNOWN_ERROR, cause = error))
        }
    }
}
