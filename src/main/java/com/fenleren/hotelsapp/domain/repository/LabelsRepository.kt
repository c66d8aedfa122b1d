/*
 * Fetches label lists for a lastUpdate value, refreshes them and removes them; each suspend call
 * reports failure as a DomainException in an Either.
 */
package com.fenleren.hotelsapp.domain.repository

import com.fenleren.hotelsapp.domain.Labels
import com.fenleren.hotelsapp.domain.exception.DomainException
import org.funktionale.either.Either

interface LabelsRepository {

    suspend fun getLabels(lastUpdate: Long): Either<DomainException, List<Labels>>

    suspend fun refreshLabels(): Either<DomainException, Unit>

    suspend fun removeLabels(): Either<DomainException, Unit>

}
