/*
 * Declares a suspending fetch of the app languages, failing as a DomainException, and a plain call
 * that removes them.
 */
package com.fenleren.hotelsapp.domain.repository

import com.fenleren.hotelsapp.domain.AppLanguage
import com.fenleren.hotelsapp.domain.exception.DomainException
import org.funktionale.either.Either

interface AppLanguageRepository {
    suspend fun getAppLanguages(): Either<DomainException, List<AppLanguage>>
    fun removeAppLanguages()
}
