/*
 * Supplies the country phone-number DAO to Koin, obtained from the Room database that the scope
 * resolves.
 */
package com.fenleren.hotelsapp

import com.fenleren.hotelsapp.data.room.AppDatabase
import com.fenleren.hotelsapp.data.room.dao.PhoneNumberByCountryDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PhoneNumberByCountryDaoProvider :
    (
    @ParameterName(name = "scope") Scope,
    @ParameterName(name = "holder") ParametersHolder
    ) -> PhoneNumberByCountryDao {

    override fun invoke(scope: Scope, it: ParametersHolder): PhoneNumberByCountryDao {
        // This throws in Koin if the scope cannot resolve an AppDatabase.
        return scope.get<AppDatabase>().phoneNumberByCountryDao()

    }
}
