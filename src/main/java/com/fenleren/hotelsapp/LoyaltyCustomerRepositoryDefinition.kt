/*
 * Supplies the Koin factory function that builds the loyalty customer repository from a client, a
 * DAO and a cache in the given scope.
 */
package com.fenleren.hotelsapp

import com.fenleren.hotelsapp.data.repository.LoyaltyCustomerRepositoryImpl
import com.fenleren.hotelsapp.domain.TravelOffersLink
import com.fenleren.hotelsapp.domain.repository.LoyaltyCustomerRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.ext.getFullName

/**
 *  [LoyaltyCustomerRepositoryImpl] definition for Koin
 */
internal object LoyaltyCustomerRepositoryDefinition :
    Function2<Scope, ParametersHolder, LoyaltyCustomerRepository> {

    /**
     * The client and DAO are resolved by type, while the travel link cache uses TravelOffersLink's
     * full class name as qualifier.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): LoyaltyCustomerRepository =
        LoyaltyCustomerRepositoryImpl(
            apiClient = scope.get(),
            loyaltyCustomerDao = scope.get(),
            travelLinkCache = scope.get(named(TravelOffersLink::class.getFullName()))
        )
}
