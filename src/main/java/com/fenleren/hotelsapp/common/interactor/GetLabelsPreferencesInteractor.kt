/*
 * Exposes the user's labels preferences as a use case and leaves the whole lookup to the
 * repository.
 */
package com.fenleren.hotelsapp.common.interactor

import com.fenleren.hotelsapp.domain.LabelsPreferences
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.repository.LabelsPreferencesRepository
import org.funktionale.either.Either

/**
 * This class provides operation for getting user labels preferences.
 */
class GetLabelsPreferencesInteractor(private val labelsPreferencesRepository: LabelsPreferencesRepository) : Interactor<Unit, Either<DomainException, LabelsPreferences>> {

    /**
     * The Unit request carries nothing. The repository's Either, whether Left or Right, is
     * returned unchanged.
     */
    override suspend fun invoke(request: Unit): Either<DomainException, LabelsPreferences> {
        return labelsPreferencesRepository.getLabelsPreferences()
    }
}
