/*
 * Supplies the labels DAO to Koin, taken from the Room database that the scope resolves.
 */
package com.fenleren.hotelsapp

import com.fenleren.hotelsapp.data.room.AppDatabase
import com.fenleren.hotelsapp.data.room.dao.LabelsDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LabelsDaoProvider :
    (
    @ParameterName(name = "scope") Scope,
    @ParameterName(name = "holder") ParametersHolder
    ) -> LabelsDao {

    override fun invoke(scope: Scope, it: ParametersHolder): LabelsDao {
        // This throws in Koin when the scope has no resolvable AppDatabase.
        return scope.get<AppDatabase>().labelsDao()
    }
}
