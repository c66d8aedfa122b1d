/*
 * Saves the given search preferences through the repository in one suspending call and returns its
 * Either as it is. This class adds no checks or mapping, so any Left DomainException comes from
 * the repository.
 */
package com.fenleren.hotelsapp.searchbar.root.interactor

import com.fenleren.hotelsapp.common.interactor.Interactor
import com.fenleren.hotelsapp.domain.SearchPreferences
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.repository.SearchPreferencesRepository
import org.funktionale.either.Either

class SaveSearchPreferencesInteractor(
    private val searchPreferencesRepository: SearchPreferencesRepository
) : Interactor<SearchPreferences, Either<DomainException, Unit>> {

  override suspend operator fun invoke(request: SearchPreferences): Either<DomainException, Unit> {
    return searchPreferencesRepository.saveSearchPreferences(request)
  }
}
