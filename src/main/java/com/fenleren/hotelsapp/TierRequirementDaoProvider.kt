/*
 * Supplies the tier-requirement DAO for Koin by asking the scope for the Room database.
 */
package com.fenleren.hotelsapp

import com.fenleren.hotelsapp.data.room.AppDatabase
import com.fenleren.hotelsapp.data.room.dao.TierRequirementDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TierRequirementDaoProvider :
    (
    @ParameterName(name = "scope") Scope,
    @ParameterName(name = "holder") ParametersHolder
    ) -> TierRequirementDao {

    override fun invoke(scope: Scope, it: ParametersHolder): TierRequirementDao {
        // This depends on an AppDatabase being resolvable from this scope, or Koin throws.
        return scope.get<AppDatabase>().tierRequirementDao()
    }
}
