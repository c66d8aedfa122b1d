/*
 * Hands Koin the contact-us menu DAO, which it takes from the Room database resolved in the same
 * scope.
 */
package com.fenleren.hotelsapp

import com.fenleren.hotelsapp.data.room.AppDatabase
import com.fenleren.hotelsapp.data.room.dao.ContactUsMenuDomainDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ContactUsMenuDomainDaoProvider :
    (
    @ParameterName(name = "scope") Scope,
    @ParameterName(name = "holder") ParametersHolder
    ) -> ContactUsMenuDomainDao {

    override fun invoke(scope: Scope, it: ParametersHolder): ContactUsMenuDomainDao {
        // This requires an AppDatabase definition that is resolvable from this scope.
        return scope.get<AppDatabase>().contactUsMenuDomainDao()
    }
}
