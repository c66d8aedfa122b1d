/*
 * Fetches all loyalty languages or one by language code as Either results with a DomainException
 * on failure; removing them is a plain non-suspending call.
 */
package com.fenleren.hotelsapp.domain.repository

import com.fenleren.hotelsapp.domain.LoyaltyLanguage
import com.fenleren.hotelsapp.domain.exception.DomainException
import org.funktionale.either.Either

interface LanguageRepository {

    suspend fun getLanguages(): Either<DomainException, List<LoyaltyLanguage>>

    fun removeLoyaltyLanguages()

    suspend fun getLanguage(languageCode: String): Either<DomainException, LoyaltyLanguage>
}
