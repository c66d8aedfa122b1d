/*
 * Supplies the Koin factory function that builds the checkout banners repository, taking its
 * client and cache from the given scope.
 */
package com.fenleren.hotelsapp

import com.fenleren.hotelsapp.data.repository.CheckoutBannersRepositoryImpl
import com.fenleren.hotelsapp.domain.CheckoutBanners
import com.fenleren.hotelsapp.domain.repository.CheckoutBannersRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.ext.getFullName

/**
 * [CheckoutBannersRepositoryImpl] definition for Koin
 */
internal object CheckoutBannersRepositoryDefinition :
    Function2<Scope, ParametersHolder, CheckoutBannersRepository> {
    /**
     * The cache must be registered under CheckoutBanners' full class name as qualifier; parameters
     * passed at injection time are ignored.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder):
            CheckoutBannersRepository =
        CheckoutBannersRepositoryImpl(
            apiClient = scope.get(),
            cache = scope.get(named(CheckoutBanners::class.getFullName()))
        )
}
