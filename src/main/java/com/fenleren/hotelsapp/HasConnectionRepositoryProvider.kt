/*
 * Creates a HasConnectionRepositoryImpl for Koin from one dependency resolved by type and from the
 * Android Context.
 */
package com.fenleren.hotelsapp

import com.fenleren.hotelsapp.data.repository.HasConnectionRepositoryImpl
import com.fenleren.hotelsapp.domain.repository.HasConnectionRepository

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object HasConnectionRepositoryProvider : (Scope, ParametersHolder) -> HasConnectionRepository {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): HasConnectionRepository = HasConnectionRepositoryImpl(
        scope.get(),
        scope.androidContext()
    )
}
