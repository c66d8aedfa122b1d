/*
 * Removes stored search preferences with one repository call; the Unit request carries nothing,
 * and whatever Either the repository returns is handed back without change.
 */
package com.fenleren.hotelsapp.confirmation.domain.interactor

import com.fenleren.hotelsapp.common.interactor.Interactor
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.repository.SearchPreferencesRepository
import kotlin.Unit
import org.funktionale.either.Either

class RemoveSearchPreferencesInteractor(
    private val searchPreferencesRepository: SearchPreferencesRepository
) : Interactor<Unit, Unit> {

    override suspend operator fun invoke(request: Unit) =
        searchPreferencesRepository.removeSearchPreferences()
}
