/*
 * Supplies the Koin factory function that builds the language repository from the given scope.
 */
package com.fenleren.hotelsapp

import com.fenleren.hotelsapp.data.repository.LanguageRepositoryImpl
import com.fenleren.hotelsapp.domain.LoyaltyLanguage
import com.fenleren.hotelsapp.domain.repository.LanguageRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.ext.getFullName

/**
 *  [LanguageRepositoryImpl] definition for Koin
 */
internal object LanguageRepositoryDefinition :
    Function2<Scope, ParametersHolder, LanguageRepository> {
    /**
     * The cache is keyed by LoyaltyLanguage's full class name rather than by the repository's own
     * name, so its registration must use that same qualifier.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): LanguageRepository =
        LanguageRepositoryImpl(
            apiClient = scope.get(),
            loyaltyLanguageCache = scope.get(named(LoyaltyLanguage::class.getFullName()))
        )
}
