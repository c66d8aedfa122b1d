/*
 * Asks the labels repository to refresh its labels and returns its Either unchanged, with Unit on
 * success.
 */
package com.fenleren.hotelsapp.common.interactor

import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.repository.LabelsRepository
import org.funktionale.either.Either

class LoadLabelsFromDBInteractor(
        private val labelsRepository: LabelsRepository
) : Interactor<Unit, Unit> {
    override suspend fun invoke(request: Unit): Either<DomainException, Unit> = labelsRepository.refreshLabels()
}
