/*
 * Hands Koin the bookings DAO, which it takes from the Room database resolved in the scope.
 */
package com.fenleren.hotelsapp

import com.fenleren.hotelsapp.data.room.AppDatabase
import com.fenleren.hotelsapp.data.room.dao.MyBookingsDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MyBookingsDaoProvider :
    (
    @ParameterName(name = "scope") Scope,
    @ParameterName(name = "holder") ParametersHolder
    ) -> MyBookingsDao {

    override fun invoke(scope: Scope, it: ParametersHolder): MyBookingsDao {
        // This depends on an AppDatabase being resolvable from this scope.
        return scope.get<AppDatabase>().myBookingsDao()
    }
}
