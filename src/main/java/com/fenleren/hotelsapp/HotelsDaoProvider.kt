/*
 * Supplies the hotels DAO to Koin, taking it from the Room database resolved in the scope.
 */
package com.fenleren.hotelsapp

import com.fenleren.hotelsapp.data.room.AppDatabase
import com.fenleren.hotelsapp.data.room.dao.HotelsDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object HotelsDaoProvider :
    (
    @ParameterName(name = "scope") Scope,
    @ParameterName(name = "holder") ParametersHolder
    ) -> HotelsDao {

    override fun invoke(scope: Scope, it: ParametersHolder): HotelsDao {
        // This depends on an AppDatabase definition being available to this scope.
        return scope.get<AppDatabase>().hotelsDao()
    }
}
