/*
 * Supplies the Koin factory function that builds the currency repository from three dependencies
 * in the given scope.
 */
package com.fenleren.hotelsapp

import com.fenleren.hotelsapp.data.repository.CurrencyRepositoryImpl
import com.fenleren.hotelsapp.domain.Currency
import com.fenleren.hotelsapp.domain.repository.CurrencyRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.ext.getFullName

/**
 * [CurrencyRepositoryImpl] definition for Koin
 */
internal object CurrencyRepositoryDefinition :
    Function2<Scope, ParametersHolder, CurrencyRepository> {

    /**
     * The client and preferences helper are resolved by type, the cache by Currency's full class
     * name; each invoke call builds a new repository object.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): CurrencyRepository =
        CurrencyRepositoryImpl(
            apiClient = scope.get(),
            currencyCache = scope.get(named(Currency::class.getFullName())),
            preferencesHelper = scope.get()
        )
}
