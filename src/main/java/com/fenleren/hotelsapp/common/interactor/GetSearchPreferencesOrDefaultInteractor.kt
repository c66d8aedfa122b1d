/*
 * Delegates to the repository's getSearchPreferencesOrDefault, so a successful result carries
 * non-null SearchPreferences; GetSearchBarInteractor reads preferences the same way.
 */
package com.fenleren.hotelsapp.common.interactor

import com.fenleren.hotelsapp.domain.SearchPreferences
import com.fenleren.hotelsapp.domain.repository.SearchPreferencesRepository

class GetSearchPreferencesOrDefaultInteractor(private val searchPreferencesRepository: SearchPreferencesRepository) :
    Interactor<Unit, SearchPreferences> {
    override suspend operator fun invoke(request: Unit) =
        searchPreferencesRepository.getSearchPreferencesOrDefault()
}
