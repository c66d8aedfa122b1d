/*
 * Serves loyalty languages through a Cache<LoyaltyLanguage>, giving both cache lookups a lambda
 * that fetches the full language list from the API and maps each DTO to a LoyaltyLanguage. An API
 * error stays the left of the Either, because flatMap runs the mapping only on a right. An
 * exception thrown while mapping is passed on with InternalProblem.MAPPING_ERROR.
 * removeLoyaltyLanguages clears the cache through removeAll.
 */
package com.fenleren.hotelsapp.data.repository

import com.fenleren.hotelsapp.data.api.RadissonApiClient
import com.fenleren.hotelsapp.data.cache.Cache
import com.fenleren.hotelsapp.domain.LoyaltyLanguage
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.exception.InternalProblem
import com.fenleren.hotelsapp.domain.repository.LanguageRepository
import org.funktionale.either.Either
import org.funktionale.either.flatMap

class LanguageRepositoryImpl(
    private val apiClient: RadissonApiClient,
    private val loyaltyLanguageCache: Cache<LoyaltyLanguage>
) : LanguageRepository {
    override suspend fun getLanguages(): Either<DomainException, List<LoyaltyLanguage>> =
        loyaltyLanguageCache.prefetchMany(InternalProblem.LANGUAGE_NOT_FOUND) {
            apiClient.getLanguages().flatMap { languageDTOS ->
                runCatching {
                    Either.right(languageDTOS.languages.map { LoyaltyLanguage(it) })
                }.mapLeftAsInternalException(InternalProblem.MAPPING_ERROR)
            }
        }

    override suspend fun getLanguage(languageCode: String): Either<DomainException, LoyaltyLanguage> =
        loyaltyLanguageCache.prefetchOne(languageCode, InternalProblem.LANGUAGE_NOT_FOUND) {
            // Even when one code is asked for, this lambda loads and maps the whole list; only
            // prefetchOne receives languageCode.
            apiClient.getLanguages().flatMap { languageDTOS ->
                runCatching {
                    Either.right(languageDTOS.languages.map { LoyaltyLanguage(it) })
                }.mapLeftAsInternalException(InternalProblem.MAPPING_ERROR)
            }
        }

    override fun removeLoyaltyLanguages() {
        loyaltyLanguageCache.removeAll()
    }
}
