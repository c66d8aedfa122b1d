package com.fenleren.hotelsapp

import com.fenleren.hotelsapp.data.repository.UserPreferencesRepositoryImpl
import org.koin.core.instance.newInstance
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition creating [UserPreferencesRepositoryImpl] by constructor injection
 */
val UserPreferencesRepositoryDefinition: (Scope, ParametersHolder) -> UserPreferencesRepositoryImpl = { scope, params ->
    scope.newInstance(UserPreferencesRepositoryImpl::class, params)
}
