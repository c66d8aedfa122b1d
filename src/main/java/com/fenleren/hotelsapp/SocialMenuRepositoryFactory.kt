/*
 * Builds a SocialMenuRepository as a Koin definition function, taking both constructor arguments
 * from the given scope and ignoring the passed parameters.
 */
package com.fenleren.hotelsapp

import com.fenleren.hotelsapp.data.repository.SocialMenuRepositoryImpl
import com.fenleren.hotelsapp.domain.SocialMenu
import com.fenleren.hotelsapp.domain.repository.SocialMenuRepository

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.ext.getFullName

internal object SocialMenuRepositoryFactory : (Scope, ParametersHolder) -> SocialMenuRepository {

    override fun invoke(scope: Scope, parameters: ParametersHolder): SocialMenuRepository =
        SocialMenuRepositoryImpl(
            scope.get(),
            scope.get(named(SocialMenu::class.getFullName()))
        )

}
