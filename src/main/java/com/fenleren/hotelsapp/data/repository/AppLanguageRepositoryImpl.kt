/*
 * Serves the app language list cache-first: a loaded cache answers without any API call, otherwise
 * the API response is mapped to domain languages and written to the cache before being returned.
 */
package com.fenleren.hotelsapp.data.repository

import com.fenleren.hotelsapp.data.api.RadissonApiClient
import com.fenleren.hotelsapp.data.cache.Cache
import com.fenleren.hotelsapp.domain.AppLanguage
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.exception.InternalException
import com.fenleren.hotelsapp.domain.exception.InternalProblem
import com.fenleren.hotelsapp.domain.repository.AppLanguageRepository
import org.funktionale.either.Either

internal class AppLanguageRepositoryImpl (
    private val apiClient: RadissonApiClient,
    private val cache: Cache<AppLanguage>
) : AppLanguageRepository {

    override suspend fun getAppLanguages(): Either<DomainException, List<AppLanguage>> {

        // Whatever the loaded cache holds is returned as is, with no refresh from the API.
        if (cache.isLoaded()) return Either.right(cache.getAll())

        return apiClient.getAppLanguages()
            .right()
            .flatMap { response ->
                try {
                    Either.right(response.languages.map { AppLanguage(it) })
                } catch (e: Throwable) {
                    // Any exception while building an AppLanguage turns the whole list into a
                    // mapping error; no entry is skipped.
                    Either.left(InternalException(problem = InternalProblem.MAPPING_ERROR, cause = e))
                }
            }
            .right()
            .map { appLanguages ->
                cache.clearAndSaveAll(appLanguages)
                // The cache is only replaced after a successful fetch and mapping, so failures
                // keep its earlier content.
                appLanguages
            }
    }

    override fun removeAppLanguages() {
        cache.removeAll()
    }
}
