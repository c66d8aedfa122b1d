/*
 * Reports whether a connection is available by returning the repository's Either unchanged, with a
 * Boolean on success and DomainException on failure.
 */
package com.fenleren.hotelsapp.common.interactor

import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.repository.HasConnectionRepository
import org.funktionale.either.Either

class HasConnectionInteractor(private val hasConnectionRepository: HasConnectionRepository) : Interactor<Unit, Boolean> {
    override suspend fun invoke(request: Unit): Either<DomainException, Boolean> = hasConnectionRepository.getHasConnection()
}
