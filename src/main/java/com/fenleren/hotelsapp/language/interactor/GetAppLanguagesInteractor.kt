/*
 * Loads the languages the app can be shown in, passing on the repository's Either: a
 * DomainException on the left or the language list on the right.
 */
package com.fenleren.hotelsapp.language.interactor

import com.fenleren.hotelsapp.common.interactor.Interactor
import com.fenleren.hotelsapp.domain.AppLanguage
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.repository.AppLanguageRepository

import org.funktionale.either.Either

class GetAppLanguagesInteractor(
    private val appLanguageRepository: AppLanguageRepository
) : Interactor<Unit, List<AppLanguage>> {

    override suspend operator fun invoke(request: Unit): Either<DomainException, List<AppLanguage>> =
        appLanguageRepository.getAppLanguages()

}
