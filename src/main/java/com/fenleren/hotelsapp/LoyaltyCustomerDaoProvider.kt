/*
 * Gives Koin the loyalty-customer DAO by resolving the Room database from the scope.
 */
package com.fenleren.hotelsapp

import com.fenleren.hotelsapp.data.room.AppDatabase
import com.fenleren.hotelsapp.data.room.dao.LoyaltyCustomerDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoyaltyCustomerDaoProvider :
    (
    @ParameterName(name = "scope") Scope,
    @ParameterName(name = "holder") ParametersHolder
    ) -> LoyaltyCustomerDao {

    override fun invoke(scope: Scope, it: ParametersHolder): LoyaltyCustomerDao {
        // This requires an AppDatabase definition to be reachable from this scope, or Koin throws.
        return scope.get<AppDatabase>().loyaltyCustomerDao()
    }
}
