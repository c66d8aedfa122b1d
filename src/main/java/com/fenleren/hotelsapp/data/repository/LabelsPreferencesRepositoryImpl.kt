/*
 * Saves and reads label preferences through PreferencesHelper. Both operations return any thrown
 * Throwable as a left InternalException with UNKNOWN_ERROR instead of letting it propagate.
 */
package com.fenleren.hotelsapp.data.repository

import com.fenleren.hotelsapp.data.preferences.PreferencesHelper
import com.fenleren.hotelsapp.domain.LabelsPreferences
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.exception.InternalException
import com.fenleren.hotelsapp.domain.exception.InternalProblem
import com.fenleren.hotelsapp.domain.repository.LabelsPreferencesRepository
import org.funktionale.either.Either

/**
 * @see LabelsPreferencesRepository
 */
class LabelsPreferencesRepositoryImpl(private val preferencesHelper: PreferencesHelper):
        LabelsPreferencesRepository{
    /**
     * Returns right Unit only after the helper call completes without throwing. A failed save is
     * reported, not retried.
     */
    override suspend fun saveLabelsPreferences(labelsPreferences: LabelsPreferences):
            Either<DomainException, Unit> {
        return try {
            preferencesHelper.saveLabelsPreferences(labelsPreferences)
            Either.right(Unit)
        } catch (e: Throwable) {
            Either.left(InternalException(problem = InternalProblem.UNKNOWN_ERROR, cause = e))
        }
    }

    /**
     * The helper's value is wrapped as the right side unchanged. A throw during the read yields
     * UNKNOWN_ERROR rather than MAPPING_ERROR.
     */
    override suspend fun getLabelsPreferences(): Either<DomainException, LabelsPreferences> {
        return try {
            Either.right(preferencesHelper.getLabelsPreferences())
        } catch (e: Throwable) {
            Either.left(InternalException(problem = InternalProblem.UNKNOWN_ERROR, cause = e))
        }
    }
}
