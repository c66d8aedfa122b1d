/*
 * Returns the repository's search preferences unchanged, and the right value may be null, unlike
 * GetSearchPreferencesOrDefaultInteractor, whose result type is non-null.
 */
package com.fenleren.hotelsapp.common.interactor

import com.fenleren.hotelsapp.domain.SearchPreferences
import com.fenleren.hotelsapp.domain.repository.SearchPreferencesRepository

class GetSearchPreferencesInteractor(private val searchPreferencesRepository: SearchPreferencesRepository) :
    Interactor<Unit, SearchPreferences?> {
    override suspend operator fun invoke(request: Unit) =
        searchPreferencesRepository.getSearchPreferences()
}
