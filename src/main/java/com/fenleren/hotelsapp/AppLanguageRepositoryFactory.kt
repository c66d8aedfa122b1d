/*
 * Builds an AppLanguageRepository as a Koin definition function, taking both constructor arguments
 * from the given scope and ignoring the passed parameters.
 */
package com.fenleren.hotelsapp

import com.fenleren.hotelsapp.data.repository.AppLanguageRepositoryImpl
import com.fenleren.hotelsapp.domain.AppLanguage
import com.fenleren.hotelsapp.domain.repository.AppLanguageRepository

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.ext.getFullName

internal object AppLanguageRepositoryFactory : (Scope, ParametersHolder) -> AppLanguageRepository {

    override fun invoke(scope: Scope, parameters: ParametersHolder): AppLanguageRepository =
        AppLanguageRepositoryImpl(
            scope.get(),
            scope.get(named(AppLanguage::class.getFullName()))
        )

}
