/*
 * Supplies the Koin factory function that builds the card type repository from the given scope.
 */
package com.fenleren.hotelsapp

import com.fenleren.hotelsapp.data.repository.CardTypeRepositoryImpl
import com.fenleren.hotelsapp.domain.CardType
import com.fenleren.hotelsapp.domain.repository.CardTypeRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.ext.getFullName

/**
 * [CardTypeRepositoryImpl] definition for Koin
 */
internal object CardTypeRepositoryDefinition :
    Function2<Scope, ParametersHolder, CardTypeRepository> {

    /**
     * The client is resolved by type alone and the cache by CardType's full class name as
     * qualifier; an unregistered dependency makes Koin throw.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): CardTypeRepository =
        CardTypeRepositoryImpl(
            apiClient = scope.get(),
            cardTypeCache = scope.get(named(CardType::class.getFullName()))
        )
}
