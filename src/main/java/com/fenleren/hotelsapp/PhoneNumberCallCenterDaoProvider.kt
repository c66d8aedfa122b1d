/*
 * Supplies the call-center phone-number DAO to Koin by resolving the Room database from the scope.
 */
package com.fenleren.hotelsapp

import com.fenleren.hotelsapp.data.room.AppDatabase
import com.fenleren.hotelsapp.data.room.dao.PhoneNumberCallCenterDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PhoneNumberCallCenterDaoProvider :
    (
    @ParameterName(name = "scope") Scope,
    @ParameterName(name = "holder") ParametersHolder
    ) -> PhoneNumberCallCenterDao {

    override fun invoke(scope: Scope, it: ParametersHolder): PhoneNumberCallCenterDao {
        // This requires an AppDatabase definition that is reachable from this scope.
        return scope.get<AppDatabase>().phoneNumberCallCenterDao()
    }
}
