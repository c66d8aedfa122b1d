/*
 * Builds a CountryRepository as a Koin definition function, taking all three constructor arguments
 * from the given scope and ignoring the passed parameters.
 */
package com.fenleren.hotelsapp

import com.fenleren.hotelsapp.data.repository.CountryRepositoryImpl
import com.fenleren.hotelsapp.domain.Country
import com.fenleren.hotelsapp.domain.State
import com.fenleren.hotelsapp.domain.repository.CountryRepository

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.ext.getFullName

internal object CountryRepositoryFactory : (Scope, ParametersHolder) -> CountryRepository {

    override fun invoke(scope: Scope, parameters: ParametersHolder): CountryRepository =
        CountryRepositoryImpl(
            scope.get(),
            scope.get(named(Country::class.getFullName())),
            scope.get(named("List" + State::class.getFullName()))
        )

}
