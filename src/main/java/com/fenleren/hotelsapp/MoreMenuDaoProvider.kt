/*
 * Supplies the more-menu DAO for Koin by asking the scope for the Room database.
 */
package com.fenleren.hotelsapp

import com.fenleren.hotelsapp.data.room.AppDatabase
import com.fenleren.hotelsapp.data.room.dao.MoreMenuDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MoreMenuDaoProvider :
    (
    @ParameterName(name = "scope") Scope,
    @ParameterName(name = "holder") ParametersHolder
    ) -> MoreMenuDao {

    override fun invoke(scope: Scope, it: ParametersHolder): MoreMenuDao {
        // Koin throws here if no AppDatabase definition can be resolved in the scope.
        return scope.get<AppDatabase>().moreMenuDao()
    }
}
