/*
 * Supplies the about-section DAO for Koin by asking the scope for the Room database.
 */
package com.fenleren.hotelsapp

import com.fenleren.hotelsapp.data.room.AppDatabase
import com.fenleren.hotelsapp.data.room.dao.AboutSectionDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AboutSectionDaoProvider :
    (
    @ParameterName(name = "scope") Scope,
    @ParameterName(name = "holder") ParametersHolder
    ) -> AboutSectionDao {

    override fun invoke(scope: Scope, it: ParametersHolder): AboutSectionDao {
        // Koin throws here if the scope cannot resolve an AppDatabase, so the database definition
        // must be registered.
        return scope.get<AppDatabase>().aboutSectionDao()
    }
}
