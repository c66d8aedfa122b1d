/*
 * Loads the loyalty language list from the language repository. The Unit request carries no input,
 * and the repository's Either, error or list, is returned as is.
 */
package com.fenleren.hotelsapp.joinrewards.interactor

import com.fenleren.hotelsapp.common.interactor.Interactor
import com.fenleren.hotelsapp.domain.LoyaltyLanguage
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.repository.LanguageRepository
import org.funktionale.either.Either

class GetLanguagesInteractor(
    private val languageRepository: LanguageRepository
) : Interactor<Unit, Either<DomainException, List<LoyaltyLanguage>>> {

    override suspend fun invoke(request: Unit): Either<DomainException, List<LoyaltyLanguage>> {
        return languageRepository.getLanguages()
    }

}
