package com.fenleren.hotelsapp

import com.fenleren.hotelsapp.data.repository.SettingsPreferencesRepositoryImpl
import org.koin.core.instance.newInstance
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition creating [SettingsPreferencesRepositoryImpl] by constructor injection
 */
internal val SettingsPreferencesRepositoryDefinition: (Scope, ParametersHolder) -> SettingsPreferencesRepositoryImpl = {
        scope, params ->
    scope.newInstance(SettingsPreferencesRepositoryImpl::class, params)
}
