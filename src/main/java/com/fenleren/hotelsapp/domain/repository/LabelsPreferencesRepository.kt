/*
 * Reads and saves LabelsPreferences through suspend calls, each returning an Either with a
 * DomainException on failure and, for saving, Unit on success.
 */
package com.fenleren.hotelsapp.domain.repository

import com.fenleren.hotelsapp.domain.LabelsPreferences
import com.fenleren.hotelsapp.domain.exception.DomainException
import org.funktionale.either.Either

interface LabelsPreferencesRepository {

    suspend fun getLabelsPreferences(): Either<DomainException, LabelsPreferences>

    suspend fun saveLabelsPreferences(labelsPreferences: LabelsPreferences): Either<DomainException, Unit>
}
