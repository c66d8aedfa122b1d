/*
 * Persists a LabelsPreferences value by passing it to LabelsPreferencesRepository, wrapped as an
 * Interactor so callers get an Either result.
 */
package com.fenleren.hotelsapp.common.interactor

import com.fenleren.hotelsapp.domain.LabelsPreferences
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.repository.LabelsPreferencesRepository
import org.funktionale.either.Either

/**
 * Save labels preferences
 */
class SaveLabelsPreferencesInteractor(
    private val labelsPreferencesRepository: LabelsPreferencesRepository
) : Interactor<LabelsPreferences, Unit> {
    /**
     * The repository's Either is returned unchanged, so its DomainException reaches the caller as
     * is and the request is not checked here.
     */
    override suspend fun invoke(request: LabelsPreferences): Either<DomainException, Unit> =
        labelsPreferencesRepository.saveLabelsPreferences(request)
}
