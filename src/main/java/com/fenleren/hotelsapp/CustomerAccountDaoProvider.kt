/*
 * Gives Koin the customer-account DAO by resolving the Room database from the scope and asking it.
 */
package com.fenleren.hotelsapp

import com.fenleren.hotelsapp.data.room.AppDatabase
import com.fenleren.hotelsapp.data.room.dao.CustomerAccountDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CustomerAccountDaoProvider :
    (
    @ParameterName(name = "scope") Scope,
    @ParameterName(name = "holder") ParametersHolder
    ) -> CustomerAccountDao {

    override fun invoke(scope: Scope, it: ParametersHolder): CustomerAccountDao {
        // Koin fails here if no AppDatabase can be resolved in the scope.
        return scope.get<AppDatabase>().customerAccountDao()
    }
}
