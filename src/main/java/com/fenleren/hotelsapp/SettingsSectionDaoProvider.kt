/*
 * Gives Koin the settings-section DAO, taken from the Room database resolved in the scope.
 */
package com.fenleren.hotelsapp

import com.fenleren.hotelsapp.data.room.AppDatabase
import com.fenleren.hotelsapp.data.room.dao.SettingsSectionDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SettingsSectionDaoProvider :
    (
    @ParameterName(name = "scope") Scope,
    @ParameterName(name = "holder") ParametersHolder
    ) -> SettingsSectionDao {

    override fun invoke(scope: Scope, it: ParametersHolder): SettingsSectionDao {
        // Koin fails here when no AppDatabase definition is resolvable in this scope.
        return scope.get<AppDatabase>().settingsSectionDao()
    }
}
